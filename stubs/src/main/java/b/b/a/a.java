// Stand-in for the TextDrawable library: a shape drawable that draws its text centred on its fill.
package b.b.a;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public class a extends ShapeDrawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private a(b_2 b, String text, int colour) {
        super(new RectShape());
        getPaint().setColor(colour);
        this.text = text;
        paint.setTextSize(b.size);
        paint.setTypeface(b.font);
        paint.setTextAlign(Paint.Align.CENTER);
        // Width and height both follow the font size here; TextDrawable's builder sets them
        // separately through width and height, each defaulting to -1.
        int side = b.size == 0 ? -1 : b.size;
        setIntrinsicWidth(side);
        setIntrinsicHeight(side);
    }

    public static b_2 a() {
        return new b_2();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
    }

    public static class b_2 {
        private int size;
        private Typeface font;

        public void b(int fontSize) {
            size = fontSize;
        }

        public void c(Typeface typeface) {
            font = typeface;
        }

        public a a(String text, int colour) {
            return new a(this, text, colour);
        }
    }
}

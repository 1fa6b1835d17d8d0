// Stand-in for AppCompat's TintTypedArray: hands on to android.content.res.TypedArray.
package d.b.i;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class w0 {
    public TypedArray b;

    public ColorStateList c(int index) {
        return b.getColorStateList(index);
    }
}

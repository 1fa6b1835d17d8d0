// Stand-in for RecyclerView: a vertical LinearLayout with one adapter-made view holder per position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a_4.registerObserver(this);
        fill();
    }

    @SuppressWarnings("unchecked")
    void fill() {
        // Unlike RecyclerView, which recycles holders and binds only visible rows, every fill here
        // drops all rows and creates and binds a new holder for each position.
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder h = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(h, i);
            addView(h.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final Observers a_4 = new Observers();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    // The views showing an adapter; b() rebuilds their rows (notifyDataSetChanged).
    public static class Observers extends Observable<RecyclerView> {
        public void b() {
            for (RecyclerView r : mObservers) r.fill();
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

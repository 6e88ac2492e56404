package h.c.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's base adapter (not served by any reachable
 * registry), under its shrunk name: one row layout, the data list c, and the row, child and long
 * click listeners that b and c beside it forward to.
 */
public abstract class d<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    /** The data. */
    public List<T> c;
    /** The row click listener. */
    public h.c.a.a.a.f.c h_4;
    /** The child view click listener. */
    public h.c.a.a.a.f.a j;
    private h.c.a.a.a.f.d longClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public d(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.c = data != null ? data : new ArrayList<>();
    }

    /** Binds one item to its row. */
    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return c;
    }

    public void setOnItemClickListener(h.c.a.a.a.f.c listener) {
        this.h_4 = listener;
    }

    public void setOnItemChildClickListener(h.c.a.a.a.f.a listener) {
        this.j = listener;
    }

    public void setOnItemLongClickListener(h.c.a.a.a.f.d listener) {
        this.longClickListener = listener;
    }

    /** The child views whose clicks go to the child click listener. */
    public void n(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    /** Replaces the data with the given list and redraws. */
    public void z(Collection<? extends T> list) {
        if (list != c) {
            c.clear();
            if (list != null) {
                c.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /** Creates the holder of a row of the given type. */
    public VH x(ViewGroup parent, int viewType) {
        return r(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** The type of the row at the position. */
    public int t(int position) {
        return 0;
    }

    /** Wraps a row view in a holder. */
    @SuppressWarnings("unchecked")
    public VH r(View view) {
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = x(parent, viewType);
        holder.itemView.setOnClickListener(new b(this, holder));
        holder.itemView.setOnLongClickListener(view -> {
            int position = holder.getAdapterPosition();
            return position != RecyclerView.NO_POSITION && longClickListener != null
                    && longClickListener.a((d) this, view, position);
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setClickable(true);
                child.setOnClickListener(new c(this, holder));
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, c.get(position));
    }

    @Override
    public int getItemCount() {
        return c.size();
    }

    @Override
    public int getItemViewType(int position) {
        return t(position);
    }
}

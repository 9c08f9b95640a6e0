/*
 * Binds a list of VodTypeBean names to RecyclerView rows and passes each row's focus gain and
 * click to the TitleSelectListener by position. setData replaces the list, the selected position
 * and a one-shot focus flag, then redraws every row. Binding marks the selected row and, when the
 * flag is set, asks that row for focus and clears the flag. Focus is therefore taken at most once
 * per setData call, not on every rebind.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmerio.video.vod.domain.VodTypeBean;

import java.util.List;

import jinri.player.cn.R;

/** Home's bar of VOD type titles: one focusable title a type; focus and click go to the listener. */
public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {

    /** Told when a title gains focus and when it is clicked, with the title's position. */
    public interface TitleSelectListener {
        void onTitleFocused(int position);

        void onTitleClicked(int position);
    }

    private final Context context;
    private final TitleSelectListener listener;
    private List<VodTypeBean> items;
    private int selectedPosition;
    /**
     * One-shot flag: setData sets it, and the first bind of the selected row clears it.
     */
    private boolean focusSelected;

    public TitleAdapter(Context context, TitleSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows the types; the title at selectedPosition is marked selected and, when focusSelected
     * is set, takes the focus once it is bound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<VodTypeBean> items, int selectedPosition, boolean focusSelected) {
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.focusSelected = focusSelected;
        notifyDataSetChanged();
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_title, parent, false);
        return new TitleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.title.setText(items.get(position).getName());
        holder.itemView.setSelected(position == selectedPosition);
        // Only a gain of focus is reported; losing focus is ignored. The position is captured when
        // the row is bound, and every data change goes through setData's full redraw, which binds
        // rows again with current positions.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    listener.onTitleFocused(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTitleClicked(position);
            }
        });
        if (focusSelected && position == selectedPosition) {
            // Cleared before requestFocus, so later binds of this row, such as when it scrolls
            // back into view, leave the focus where the user moved it.
            focusSelected = false;
            holder.itemView.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setData is first called, because items starts null.
        return items == null ? 0 : items.size();
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        TitleViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.home_title_text);
        }
    }
}

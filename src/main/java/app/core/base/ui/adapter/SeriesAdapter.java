/*
 * Shows a list of VodUrl titles in a RecyclerView, one row per title, and tracks which row is
 * selected. setVideos replaces both the list and the selected position, then redraws every row. A
 * click moves the selection inside the adapter, redraws only the old and new rows, and then
 * reports the position to the listener. Until setVideos is called the list is null and the adapter
 * shows no rows.
 */
package app.core.base.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmerio.video.vod.domain.VodUrl;

import java.util.List;

import jinri.player.cn.R;

/** The details screen's episode row: one title an episode, the playing one marked selected. */
public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {

    /** Told with the episode's position when an episode is clicked. */
    public interface OnEpisodeClickListener {
        void onEpisodeClick(int position);
    }

    private final Activity activity;
    private final OnEpisodeClickListener listener;
    private List<VodUrl> items;
    /**
     * -1 matches no row, so nothing is drawn selected until setVideos or a click sets a real
     * position.
     */
    private int selectedPosition = -1;

    public SeriesAdapter(Activity activity, OnEpisodeClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setVideos(List<VodUrl> items, int selectedPosition) {
        this.items = items;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesViewHolder(LayoutInflater.from(activity).inflate(R.layout.video_detail_item_fenji_part, parent, false));
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous position is saved so both rows rebind: the old one loses its
                // selected look and the new one gains it. For example, with row 2 selected, a
                // click on row 5 redraws rows 2 and 5 and then reports 5.
                int old = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(old);
                notifyItemChanged(position);
                listener.onEpisodeClick(position);
            }
        });
    }

    static class SeriesViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        SeriesViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.fenji_item);
        }
    }
}

/*
 * Lists video sources by their display name in a RecyclerView and keeps one row marked as
 * selected, with the bg_selected background and black text; other rows get the plain background
 * and white text. The mark is tracked twice: selectedPosition holds the index, and selectedView
 * holds the TextView last drawn or clicked as selected. This lets a click repaint the old row at
 * once without a rebind. setVideos replaces the list and the chosen index, selectPosition moves
 * the mark from code, and clicks move it from the user. Clicks and focus are both forwarded to the
 * OnItemActionListener set by setListener. The constructor ends the process when
 * SecurityChecker.isUnsafe returns true and then calls AppInitializer.initialize.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmerio.video.vod.domain.VideoList;

import java.util.List;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import jinri.player.cn.R;

public class SourceAdapter extends RecyclerView.Adapter<SourceAdapter.SourceViewHolder> {
    private List<VideoList> items;

    private Activity activity;

    private OnItemActionListener listener;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;
    private TextView selectedView = null;

    public SourceAdapter(Activity activity) {
        // terminate the app when the environment check fails
        if (SecurityChecker.isUnsafe(activity)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(SourceViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VideoList videoList = items.get(position);
        holder.title.setText(videoList.getShow());
        // Both branches set background and color, because a recycled holder keeps whatever look it
        // had for its previous row.
        if (selectedPosition == position) {
            holder.title.setBackgroundResource(R.drawable.bg_selected);
            holder.title.setTextColor(Color.BLACK);
            // Rebinding the selected row moves selectedView to whichever holder now shows it.
            selectedView = holder.title;
        } else {
            holder.title.setBackgroundResource(R.drawable.hot_text_view);
            holder.title.setTextColor(Color.WHITE);
        }
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The old row is repainted only when a different row was selected. Clicking the
                // selected row again just repaints it and reports the click.
                if (selectedView != null && selectedPosition != position) {
                    selectedView.setBackgroundResource(R.drawable.hot_text_view);
                    selectedView.setTextColor(Color.WHITE);
                }

                holder.title.setBackgroundResource(R.drawable.bg_selected);
                holder.title.setTextColor(Color.BLACK);
                // The listener must be set before any click, since it is called without a null
                // check.
                listener.onItemClick(position);
                selectedView = holder.title;
                selectedPosition = position;

            }
        });
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                   // Focus is only reported and leaves selectedPosition and the row colors
                   // unchanged.
                   listener.onItemFocus(position);
                }
            }
        });
    }

    @Override
    public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.source_adapter, parent, false);
        return new SourceViewHolder(itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setVideos(List<VideoList> items, int selectedPosition) {
        this.items = items;
        // A selection past the list's end falls back to 0: with 2 items, 2 or 5 becomes 0, and with
        // 5 items, 2 is kept. -1 is kept, which means no selection. items must be non-null.
        if (items.size() > selectedPosition) {
            this.selectedPosition = selectedPosition;

        } else {
            this.selectedPosition = 0;
        }

        // Every row is rebound, so the new selected index gets painted wherever it is.
        this.notifyDataSetChanged() ;
    }

    @Override
    public int getItemCount() {

        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    static class SourceViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public SourceViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_text);

        }
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void selectPosition(int position) {
        // Unlike setVideos, only the new row is rebound. The old row is repainted directly through
        // selectedView when it differs.
        if (selectedView != null && selectedPosition != position) {
            selectedView.setBackgroundResource(R.drawable.hot_text_view);
            selectedView.setTextColor(Color.WHITE);
        }
        selectedPosition = position;
        this.notifyItemChanged(position) ;
    }
}

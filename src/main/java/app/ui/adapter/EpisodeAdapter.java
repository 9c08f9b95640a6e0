/*
 * Shows episode titles in a RecyclerView and reports the chosen row to an OnEpisodeClickListener
 * by its position. setItems swaps in the title list and redraws every row, and until it is called
 * the list counts as empty. A click and a gain of focus on a row both call onPartSelected. Focus
 * also scrolls the list one row past the focused one, toward whichever half of the visible range
 * it sits in, so a neighbouring row stays in view while moving with keys.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jinri.player.cn.R;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    private List<String> items;
    private boolean initialFocus = true;
    private Activity activity;

    /**
     * Must be set through the constructor to a non-null listener, because both the click and the
     * focus handlers call it without a check.
     */
    OnEpisodeClickListener listener;

    public EpisodeAdapter(Activity activity, OnEpisodeClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before setItems is first
        // called.
        if (this.items == null) return 0;
        return this.items.size();
    }



    @Override
    public void onBindViewHolder(final EpisodeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position used by both handlers below is the one captured at bind time, so each
        // handler reports the row as it was when this holder was last bound.
        holder.title.setText(items.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPartSelected(position);
            }
        });
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus fires onPartSelected just as a click does, so it fires for every
                // row the focus passes over.
                if (hasFocus) {
                    listener.onPartSelected(position);
                    //滚动
                    RecyclerView recyclerView = (RecyclerView) v.getParent();
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int cur = layoutManager.getPosition(v);
                    // cur is compared with the midpoint of the first and last visible using integer division.
                    // With 4 and 10 the midpoint is 7, so cur 5 becomes 4 and cur 8 becomes 9. cur
                    // never drops below 0.
                    if (cur < (layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2) {
                        if (cur > 0) {
                            cur--;
                        }
                    } else {
                        cur++;
                    }
                    // smoothScrollToPosition scrolls only as far as needed to bring cur on screen,
                    // so aiming one row beyond the focused row keeps that next row visible too.
                    recyclerView.smoothScrollToPosition(cur);


                }
            }
        });
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false takes the layout params from the parent without attaching
        // the view, since RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.video_detail_item_fenji_part, parent, false);
        return new EpisodeViewHolder(itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<String> items) {
        this.items = items;
        // Every row is rebound, because no diff between the old and new lists is computed.
        notifyDataSetChanged();
    }

    class EpisodeViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        EpisodeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.fenji_item);

        }
    }

    public interface OnEpisodeClickListener {
        void onPartSelected(int position);

    }
}

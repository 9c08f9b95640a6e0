/*
 * Shows hot search terms as text rows in a RecyclerView and passes the clicked row's position to
 * an OnItemActionListener. The constructor first asks SecurityChecker.isUnsafe and ends the
 * process when it returns true, then calls AppInitializer.initialize before storing the list. The
 * list is kept as given and is never replaced afterwards.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import jinri.player.cn.R;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.HotSearchViewHolder> {
    /**
     * Must be set with setListener before any row is clicked, since onClick calls it without a
     * null check.
     */
    private OnItemActionListener listener;

    private List<String> items;
    private Activity activity;
    public HotSearchAdapter(Activity activity, List<String> items) {
        // terminate the app when the environment check fails
        if (SecurityChecker.isUnsafe(activity)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        if (this.items == null) return 0;

        return this.items.size();
    }



    @Override
    public void onBindViewHolder(HotSearchViewHolder holder, int position) {
        holder.title.setText(items.get(position));
        // A fresh drawable is loaded from resources on each bind, so rows don't share one
        // background instance.
        holder.title.setBackground(activity.getResources().getDrawable(R.drawable.hot_text_view));
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public HotSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.hotsearch_adapter, parent, false);
        return new HotSearchViewHolder(itemView);
    }

    class HotSearchViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public HotSearchViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.home_title_text);
        }
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }


}

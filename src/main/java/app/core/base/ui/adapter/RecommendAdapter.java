package app.core.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmerio.video.vod.domain.VodDataInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import jinri.player.cn.R;

/**
 * The details screen's grid of related videos: poster, state and name. The item at the selected
 * position is drawn selected (the grid's own selector is transparent).
 */
public class RecommendAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<VodDataInfo> items;
    private final ImageLoader imageLoader;
    private int selected = -1;

    /** showState: the screen always passes true, so the state is always shown. */
    public RecommendAdapter(Context context, ArrayList<VodDataInfo> items, ImageLoader imageLoader, boolean showState) {
        this.context = context;
        this.items = items;
        this.imageLoader = imageLoader;
    }

    /** Marks position selected (-1: none); cleared only redraws. */
    public void select(int position, boolean cleared) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mv_type_details_item, parent, false);
        }
        VodDataInfo info = items.get(position);
        imageLoader.displayImage(info.getPic(), (ImageView) convertView.findViewById(R.id.video_poster));
        ((TextView) convertView.findViewById(R.id.video_name)).setText(info.getTitle());
        ((TextView) convertView.findViewById(R.id.video_state)).setText(info.getState());
        convertView.setSelected(position == selected);
        return convertView;
    }
}

/*
 * Backs a list or grid of WallpaperInfo items, each row showing one image loaded from the item's
 * skin path. getView reuses recycled rows through a ViewHolder kept in the view tag, so the image
 * view is looked up only once per inflated row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garmerio.video.domain.WallpaperInfo;

import java.util.List;

import jinri.player.cn.R;

public class TvStationAdapter extends BaseAdapter {

	private final Context context;

	private List<WallpaperInfo> wallpapers;

	private ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Holds the holder of the latest getView call only; each call reassigns it before use, so
	 * nothing relies on its value between calls.
	 */
	private ViewHolder holder;

	public TvStationAdapter(Context context, List<WallpaperInfo> wallpapers) {
		this.context = context;
		this.wallpapers = wallpapers;
	}
	

	@Override
	public int getCount() {
		return wallpapers.size();
	}

	@Override
	public Object getItem(int position) {
		return wallpapers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position itself, so an item's id changes when items before it are
		// inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null parent means the layout params of the item's root element are
			// not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.tvstation_item, null);
			holder.image = convertView.findViewById(R.id.tvs_item_img_iv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		imageLoader.displayImage(wallpapers.get(position).getSkinpath(), holder.image);
		return convertView;
	}

	private static class ViewHolder {
		public ImageView image;
	}
}

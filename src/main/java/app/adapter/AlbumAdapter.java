/*
 * Backs an Android list or grid with one of two row layouts. In app mode each item is cast to
 * AppInfo and shown as icon, name and package name; otherwise each item is cast to Album and shown
 * as a poster loaded through the given ImageLoader, plus a title and a state. The constructor
 * copies the caller's list, so clear and removeAt change only the adapter's own copy.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.garmerio.video.application.AppInfo;
import com.garmerio.video.vod.db.Album;

import java.util.ArrayList;
import java.util.List;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import jinri.player.cn.R;

public class AlbumAdapter<T> extends BaseAdapter {
	private Context context;
	private List<T> items;
	private ViewHolder holder;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private Boolean isAppMode;

	/**
	 * If SecurityChecker.isUnsafe returns true for ctx, the process kills its own pid before any
	 * field is set; AppInitializer.init then runs on each construction.
	 */
	public AlbumAdapter(Context ctx, List<T> list, ImageLoader loader,Boolean isAppMode) {
		SecurityChecker.checkAppName(ctx.getString(R.string.app_name));
		if (SecurityChecker.isUnsafe(ctx)) {
			Process.killProcess(Process.myPid());
		}
		AppInitializer.init();
		context = ctx;
		// Copying into a new ArrayList keeps later edits to the caller's list out of this adapter;
		// list must be non-null or addAll throws.
		items = new ArrayList<T>();
		items.addAll(list);
		imageLoader = loader;
		this.isAppMode = isAppMode;
		// The service name is built by decodeString over all 15 entries of encodedStrings, and the
		// result is cast to LayoutInflater for getView.
		inflater = (LayoutInflater) ctx.
				  getSystemService(decodeString(0, 15, 6115));
		
		// Loading, empty-URI and failed posters all fall back to default_film_img.
		// resetViewBeforeLoading clears a recycled ImageView so an old poster is not shown while
		// the new one loads. Images are cached in memory and on disk, decoded as RGB_565 and faded
		// in over 300 ms.
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_film_img).
				showImageForEmptyUri(R.drawable.default_film_img)
				.showImageOnFail(R.drawable.default_film_img).
				resetViewBeforeLoading(true).
				cacheInMemory(true).
				cacheOnDisk(true).
				imageScaleType(ImageScaleType.EXACTLY).
				bitmapConfig(Bitmap.Config.RGB_565).
				displayer(new FadeInBitmapDisplayer(300)).
				build();
	}
     
	public void clear(){
		if(items != null && items.size()>0){
			items.clear();
		}
	}

	public void removeAt(int location){
		// An index at or past the end is ignored: with 3 items, removeAt(3) does nothing while
		// removeAt(2) drops the last. Neither this nor clear calls notifyDataSetChanged, so the
		// caller must.
		if(items != null && items.size()>location){
			items.remove(location);
		}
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
	public View getView(int position, View view, ViewGroup viewGroup) {
		// isAppMode is unboxed here and fixed for the adapter's life, so a recycled view always
		// comes from this branch's layout and its tag holds the views this branch reads.
		if(isAppMode){
			if (view == null) {
				view = inflater.inflate(R.layout.my_app_item, null);
				holder = new ViewHolder();
                holder.iconView=(ImageView) view
                        .findViewById(R.id.app_icon);
                holder.titleView=(TextView)view.findViewById(R.id.app_title);
                holder.packFlagView=(TextView)view.findViewById(R.id.packflag);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			AppInfo info = (AppInfo) items.get(position);
			holder.iconView.setImageDrawable(info.getIcon());
			holder.titleView.setText(info.getName());
			holder.packFlagView.setText(info.getPackageName());
		}else{
			if (view == null) {
				view = inflater.inflate(R.layout.user_type_details_item, null);
				holder = new ViewHolder();

				holder.posterView = (ImageView) view
						.findViewById(R.id.user_video_poster);

				holder.checkedView = (ImageView) view
						.findViewById(R.id.user_video_checked);
				holder.stateView = (TextView) view
						.findViewById(R.id.user_video_state);
				holder.nameView=(TextView)view.findViewById(R.id.user_video_name);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			Album album = (Album) items.get(position);

			imageLoader.displayImage(album.getAlbumPic(), holder.posterView, displayOptions);
			holder.nameView.setText(album.getAlbumTitle());
			holder.stateView.setText(album.getAlbumState());
		}

		return view;
	}
	
	/**
	 * A holder fills only its own layout's fields: iconView, titleView and packFlagView in app
	 * mode, and the rest otherwise.
	 */
	class ViewHolder {
		private ImageView posterView;
		private ImageView checkedView;
		private TextView stateView;
		private TextView nameView;
        private TextView titleView;
		private TextView packFlagView;
        private ImageView iconView;
	}

	/**
	 * Returns n2 - n chars, taking encodedStrings[n] through encodedStrings[n2 - 1] and XORing
	 * each with n3; n must not exceed n2, and n2 must not pass the array's length.
	 */
	private static String decodeString(int n, int n2, int n3) {
		char[] buf = new char[n2 - n];
		for (int i = 0; i < n2 - n; ++i) {
			buf[i] = (char) (encodedStrings[n + i] ^ n3);
		}
		return new String(buf);
	}

	private static short[] encodedStrings = {6031, 6018, 6042, 6028, 6038,
			6039, 6076, 6026, 6029, 6021, 6031, 6018, 6039, 6022, 6033};
}

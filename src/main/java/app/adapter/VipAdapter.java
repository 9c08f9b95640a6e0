/*
 * Binds a list of VipMsgBean plans to vip_adapter rows in a RecyclerView, showing each plan's
 * title, a message line and a price. Taps are reported through the OnItemClickListener given to
 * the constructor. onCreateViewHolder inflates a row and caches its four views in VipViewHolder,
 * and onBindViewHolder fills them from the bean at that position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmerio.video.domain.VipMsgBean;

import java.util.List;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import jinri.player.cn.R;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.VipViewHolder> {
    private List<VipMsgBean> vipList;
    private Activity activity;
    private OnItemClickListener listener;

    /**
     * If SecurityChecker.isUnsafe returns true, the process kills its own pid before any field is
     * set. vipList and listener are kept by reference, and both must be non-null for getItemCount
     * and for clicks.
     */
    public VipAdapter(Activity activity, List<VipMsgBean> vipList, OnItemClickListener listener) {
        SecurityChecker.checkAppName(activity.getString(R.string.app_name));
        if (SecurityChecker.isUnsafe(activity)) {
            Process.killProcess(Process.myPid());
        }
        AppInitializer.init();
        this.vipList = vipList;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return vipList.size();
    }

    //设置数据
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(VipAdapter.VipViewHolder vipViewHolder, @SuppressLint("RecyclerView") final int position) {
        //设置标题
        vipViewHolder.titleView.setText(vipList.get(position).getGname());
        //设置消息
        if (vipList.get(position).getObtain() == 9999) {
            // An obtain value of 9999 selects the fixed tv_title_name_20 text instead of a
            // per-unit figure, and this also keeps that value out of the division below.
            vipViewHolder.messageView.setText(activity.getString(R.string.tv_title_name_20));
        } else {
            // Otherwise the message is tv_title_name_209, then getGmoney() / getObtain() formatted
            // with the pattern from decodeString, then tv_title_name_210. For example, a money of
            // 30 with obtain 3 formats the quotient 10.
            vipViewHolder.messageView.setText(activity.getString(R.string.tv_title_name_209) +
                    String.format(decodeString(0, 4, 2503), vipList.get(position).getGmoney() / vipList.get(position).getObtain()) +
                    activity.getString(R.string.tv_title_name_210));
        }
        //设置价格
        vipViewHolder.priceView.setText(vipList.get(position).getGmoney() == 0f ? activity.getString(R.string.tv_title_name_214) :
                vipList.get(position).getGmoney() + activity.getString(R.string.tv_title_name_210));
        // A new listener is set on each bind and captures this bind's position, which is the value
        // onItemClick receives.
        vipViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    //绑定布局
    @Override
    public VipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row the parent's layout params
        // and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.vip_adapter, parent, false);
        return new VipViewHolder(view);
    }

    static class VipViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView priceView;
        TextView titleView;
        TextView messageView;

        VipViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.vip_root);
            priceView = view.findViewById(R.id.vip_tv_price);
            titleView = view.findViewById(R.id.vip_tv_title);
            messageView = view.findViewById(R.id.vip_tv_message);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Returns n2 - n chars, each the encodedStrings entry from index n onward XORed with n3.
     */
    private static String decodeString(int n, int n2, int n3) {
        char[] buf = new char[n2 - n];
        for (int i = 0; i < n2 - n; ++i) {
            buf[i] = (char) (encodedStrings[n + i] ^ n3);
        }
        return new String(buf);
    }

    private static short[] encodedStrings = {2530, 2537, 2549, 2465};
}

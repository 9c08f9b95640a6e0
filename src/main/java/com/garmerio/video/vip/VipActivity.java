/*
 * Shows the VIP offers in a vertical RecyclerView and hands the tapped one to PayService. The
 * offers list is shared: the decrypted server array is appended to it and the adapter notified,
 * and the click listener reads it by position, so a tap only reaches offers that have loaded. Only
 * the offer's name and price go to PayService.pay, and the callback's boolean chooses both the
 * toast text and its icon.
 */
package com.garmerio.video.vip;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmerio.video.activity.BaseActivity;
import com.garmerio.video.domain.VipMsgBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.VipAdapter;
import app.codec5.HttpClient;
import app.net.http.model.Response;
import app.security.SecurityChecker;
import app.strings.cipher.StringCallback;
import app.text.codec2.ApiUrls;
import app.text.codec2.ToastUtils;
import jinri.player.cn.R;
import pay.PayService;

/** The VIP offers from the server; choosing one pays for it. */
public class VipActivity extends BaseActivity {

    private final List<VipMsgBean> offers = new ArrayList<VipMsgBean>();
    private VipAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        RecyclerView recycler = findViewById(R.id.vip_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The click listener is fixed when the adapter is built, before any offer exists, and
        // looks each offer up only at tap time.
        adapter = new VipAdapter(this, offers, new VipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                VipMsgBean offer = offers.get(position);
                PayService.pay(offer.getGname(), offer.getGmoney(), new PayService.Callback() {
                    @Override
                    public void onResult(boolean paid) {
                        // When paid is true the toast shows vip_paid with the smile icon; when
                        // false it shows vip_unpaid with the error icon.
                        ToastUtils.showToast(context, getString(paid ? R.string.vip_paid : R.string.vip_unpaid),
                                paid ? R.drawable.toast_smile : R.drawable.toast_err);
                    }
                });
            }
        });
        recycler.setAdapter(adapter);
        HttpClient.get(ApiUrls.VIP_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null parse result, such as one from an empty body, leaves the list empty. No
                // onError is overridden here, so a failed request shows nothing.
                VipMsgBean[] list = new Gson().fromJson(SecurityChecker.decrypt(response.body()), VipMsgBean[].class);
                if (list != null) {
                    offers.addAll(Arrays.asList(list));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}

/*
 * Shows the user's picture-book coupon count and a list of their coupons, fetched from the server
 * once when the screen is created. onCreate inflates the layout, wires the close button to finish,
 * gives the list a vertical layout manager and then calls getCoupons. On success, the callback
 * fills the count text from UserCouponNum and builds the adapter from UserData.
 */
package com.calvirix.picturebook;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.calvirix.picturebook.bean.PicBookListCouponBean;
import com.calvirix.picturebook.flip.PicturebookCouponAdapter;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.HashMap;

/**
 * 绘本券详情页：用户的绘本券张数与每张券
 */
public class PictureBookCouponActivity extends AppCompatActivity {
    private TextView mTvCouponNum;
    private RecyclerView mRecycleview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_book_coupon);
        findViewById(R.id.flt_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvCouponNum = findViewById(R.id.tv_coupon_num);
        mRecycleview = findViewById(R.id.recyclerView);
        // A RecyclerView with no layout manager lays out nothing, so this must be set before the
        // adapter arrives in the success callback.
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // Runs only after both views are looked up, because the success callback writes straight
        // into mTvCouponNum and mRecycleview.
        getCoupons();
    }

    public void getCoupons() {
        // No request fields are sent; the empty map is only passed through URLUtils.addSign before
        // posting.
        HttpUtil.postURLVest("GetPictureBookCoupon", URLUtils.addSign(new HashMap<String, String>()), new CallBackForRetrofitChild<PicBookListCouponBean>() {
            @Override
            protected void onSucceed(PicBookListCouponBean bean) {
                mTvCouponNum.setText("绘本券: " + bean.UserCouponNum);
                mRecycleview.setAdapter(new PicturebookCouponAdapter(PictureBookCouponActivity.this, bean.UserData));
            }

            // Left empty, so when the request cannot be made the screen keeps the layout's default
            // text and an empty list.
            @Override
            public void cantRequest(int... code) {
            }
        });
    }
}

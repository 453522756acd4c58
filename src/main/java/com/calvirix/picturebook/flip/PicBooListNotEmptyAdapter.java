/*
 * RecyclerView adapter that binds a list of BookPicBean into cells of one layout, showing the
 * cover, names, level badge, delisting countdown, corner shape and lock icon. Tapping a book that
 * is InFree, IsFree or IsPaid opens PicBookPassActivity with the bean and logs a ClickIcon
 * analytics event. Tapping any other book opens a SharePicbookBookPop whose two buttons call
 * goUnLockPicBook with type 5 or 6. A successful unlock dismisses that popup, updates the host
 * activity's coupon count for type 6 or logs an ExchangeA event for type 5, marks the book paid
 * and rebinds everything. The unlock path casts the context to PicBookListActivity, so the adapter
 * must live inside that activity for locked books to work.
 */
package com.calvirix.picturebook.flip;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.calvirix.AnalysisUtils;
import com.calvirix.U_Dialog;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.picturebook.PicBookListActivity;
import com.calvirix.picturebook.PicBookPassActivity;
import com.calvirix.picturebook.bean.BookPicBean;
import com.calvirix.picturebook.pop.SharePicbookBookPop;
import com.utils.image.ImageLoaderUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PicBooListNotEmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NOMAL = 0;   //普通条目
    private static final int TYPE_EMPTY = -1; //空布局/缺省页

    private List<BookPicBean> mDatas;
    public Context mContext;
    private String title;

    /**
     * A value of 0 means no task: only non-zero values are added to the detail intent as
     * "task_id". Only the five-argument constructor sets it.
     */
    private int taskId;

    private int limit;// 最大显示数目

    /**
     * Coupon count passed in by the caller. When it is greater than zero, shareUnLockPop builds
     * the popup with its third argument set to true. Only the five-argument constructor sets it,
     * so the other constructors leave it at 0.
     */
    private int couponSzie;

    /**
     * PicBookAllAdapter uses this constructor, creating one instance per category with that
     * category's title, items, task id and coupon count.
     */
    public PicBooListNotEmptyAdapter(Context mContext, List<BookPicBean> mDatas, String title, int taskId, int couponSzie) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.title = title;
        this.taskId = taskId;
        this.couponSzie = couponSzie;
    }

    /**
     * Leaves taskId and couponSzie at 0, so no "task_id" extra is sent and the popup is always
     * built with its coupon flag false.
     */
    public PicBooListNotEmptyAdapter(Context mContext, List<BookPicBean> mDatas, String title) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.title = title;

    }

    /**
     * The title field keeps its default of null here, so the click analytics built from it get no
     * real title.
     */
    public PicBooListNotEmptyAdapter(Context mContext, List<BookPicBean> mDatas, int limit) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.limit = limit;
        this.title = title;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every position uses this single item layout, because getItemViewType always returns
        // TYPE_NOMAL.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bookpic_list_4, parent, false);
        RecyclerView.ViewHolder holder = new VHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final VHolder vHolder = ((VHolder) holder);
        // Positions index mDatas directly, with no placeholder cell, so an empty list simply shows
        // nothing.
        final BookPicBean bean = mDatas.get(position);
        String picUrl = bean.PImgPath;
        if (picUrl.contains("http")) {
            ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, picUrl);
        } else {
            ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, "https://api.example" + picUrl);
        }
        vHolder.tvName.setText(TextUtils.isEmpty(bean.PName) ? "" : bean.PName);
        // The checks run in order: InFree first, then IsFree, then IsPaid. The first three
        // branches all open the detail page, and only a book with all three flags false reaches
        // the unlock popup.
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否限时是免费的
                if (bean.InFree) {
                    // The bean is passed as an extra so the detail activity gets the whole record,
                    // plus the task id when one exists.
                    Intent intent = new Intent();
                    intent.setClass(mContext, PicBookPassActivity.class);
                    intent.putExtra("bean", bean);
                    if (taskId != 0) {
                        intent.putExtra("task_id", taskId);
                    }
                    mContext.startActivity(intent);
                    // Analytics payload: function_id is the list title, and to_title is the book
                    // name with a detail-page suffix.
                    Map<String, Object> content = new HashMap<>();
                    content.put("function_id", "" + title);
                    content.put("$title", "绘本列表");
                    content.put("icon_name", "" + bean.PName);
                    content.put("to_title", bean.PName + "+绘本详情页");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", content);
                } else if (bean.IsFree) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PicBookPassActivity.class);
                    intent.putExtra("bean", bean);
                    if (taskId != 0) {
                        intent.putExtra("task_id", taskId);
                    }
                    mContext.startActivity(intent);
                    Map<String, Object> content = new HashMap<>();
                    content.put("function_id", "" + title);
                    content.put("$title", "绘本列表");
                    content.put("icon_name", "" + bean.PName);
                    content.put("to_title", bean.PName + "+绘本详情页");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", content);
                } else if (bean.IsPaid) {
                    //已支付可以点击
                    Intent intent = new Intent();
                    intent.setClass(mContext, PicBookPassActivity.class);
                    intent.putExtra("bean", bean);
                    if (taskId != 0) {
                        intent.putExtra("task_id", taskId);
                    }
                    mContext.startActivity(intent);
                    Map<String, Object> content = new HashMap<>();
                    content.put("function_id", "" + title);
                    content.put("$title", "绘本列表");
                    content.put("icon_name", "" + bean.PName);
                    content.put("to_title", bean.PName + "+绘本详情页");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", content);
                } else {
                    //非免费的绘本点击
                    shareUnLockPop(position);

                }

            }
        });
        // The level text is filled in but then hidden. The level is shown only through the badge
        // image below.
        vHolder.tvGrade.setText(bean.PLevel + "");
        vHolder.tvGrade.setVisibility(View.GONE);

        // Levels 初级 and 中级 hide the badge, and 高级 shows it with the high-level icon. Any other
        // non-empty level leaves it visible with the layout's image, and an empty level leaves its
        // visibility untouched.
        if (!TextUtils.isEmpty(bean.PLevel)) {
            vHolder.mIVGradeButtom.setVisibility(View.VISIBLE);
            if (bean.PLevel.equals("初级")) {
                vHolder.mIVGradeButtom.setVisibility(View.GONE);
            } else if (bean.PLevel.equals("中级")) {
                vHolder.mIVGradeButtom.setVisibility(View.GONE);
            } else if (bean.PLevel.equals("高级")) {
                vHolder.mIVGradeButtom.setImageResource(R.drawable.icon_grade_hig);
            }
        }

        vHolder.mTvEnName.setText(!TextUtils.isEmpty(bean.getPName_En()) ? bean.getPName_En() : "");
        //限时下架的字段
        if (bean.closedays == -1) {
            //显示没有
            vHolder.tvOutShoop.setVisibility(View.GONE);
        } else if (bean.closedays == 0) {

            //离下架的小于一天
            vHolder.tvOutShoop.setVisibility(View.VISIBLE);
            vHolder.tvOutShoop.setText("1天后下架");
        } else {
            if (!TextUtils.isEmpty(bean.closetime)) {
                vHolder.tvOutShoop.setText(bean.closedays + "天后下架");
                vHolder.tvOutShoop.setVisibility(View.VISIBLE);
            } else {
                vHolder.tvOutShoop.setVisibility(View.GONE);
            }

        }

        //有正方形右上角标志
        if (bean.IsFree) {
            vHolder.mIvShape.setVisibility(View.GONE);

        } else {
            vHolder.mIvShape.setVisibility(View.VISIBLE);
        }


        //是否限时免费
        if (bean.InFree) {
            vHolder.ivFreeHasAnyTime.setVisibility(View.GONE);
            vHolder.mIvLockState.setVisibility(View.GONE);
        } else {
            vHolder.ivFreeHasAnyTime.setVisibility(View.GONE);

            //不免费的话显示锁或者临时解锁的标志
            if (bean.IsFree) {
                //免费的话不显示那个锁的图标
                vHolder.mIvLockState.setVisibility(View.GONE);
            } else {
                vHolder.mIvLockState.setVisibility(View.VISIBLE);
                if (bean.IsPaid) {
                    vHolder.mIvLockState.setImageResource(R.drawable.pic_book_icon_unlock_);
                } else {
                    vHolder.mIvLockState.setImageResource(R.drawable.pic_book_icon_loack_);

                }
            }

        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells, which avoids a NullPointerException during layout.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Only replaces the reference. The caller must call a notify method for the RecyclerView to
     * redraw.
     */
    public void setList(List<BookPicBean> lists) {
        this.mDatas = lists;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NOMAL;
    }


    class VHolder extends RecyclerView.ViewHolder {

        ImageView ivBg;
        TextView tvName;
        TextView tvGrade;

        //底部的班级标志
        ImageView mIVGradeButtom;


        TextView mTvEnName;
        //下架的
        TextView tvOutShoop;

        //右下角是否解锁的标志
        ImageView mIvLockState;
        //限时免费的有效期
        ImageView ivFreeHasAnyTime;
        //右上角的正方形标志
        ImageView mIvShape;
        VHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_bg);
            tvName = itemView.findViewById(R.id.tv_name);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            mIVGradeButtom = itemView.findViewById(R.id.iv_grade_button);

            mTvEnName = itemView.findViewById(R.id.tv_en_name);
            mIvLockState = itemView.findViewById(R.id.iv_lock_state);
            tvOutShoop = itemView.findViewById(R.id.picturebook_outshop_tv);
            ivFreeHasAnyTime = itemView.findViewById(R.id.picturebook_any_time_free);
            mIvShape = itemView.findViewById(R.id.iv_shape);

        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        ImageView ivEmpty;
        TextView tvEmpty;

        EmptyHolder(View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
            tvEmpty = itemView.findViewById(R.id.tv_empty);
        }

    }

    /**
     * Parses oldDate as "yyyy-MM-dd HH:mm:ss" and returns the whole days from that moment to now,
     * truncated toward zero. For example, 2 days 5 hours ago gives 2, and a future date gives a
     * negative number. A parse failure returns 0.
     */
    public int getOutDate(String oldDate) {
        int dff = 0;
        // 设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = sdf.parse(oldDate);
            // 获得两个时间的毫秒时间差异
            long diff = new Date(System.currentTimeMillis()).getTime() - date1.getTime();
            // 计算差多少天
            long day = diff / (1000 * 60 * 60 * 24);
            return (int) day;
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return dff;
    }


    //用于储存弹窗引用
    SharePicbookBookPop shareUnlockPop = null;

    /**
     * 解锁弹窗显示
     */
    public void shareUnLockPop(final int position) {
        final BookPicBean bookPicBean = mDatas.get(position);
        // The host activity supplies shareUrl. This cast throws ClassCastException if the adapter
        // was built with any other Context.
        PicBookListActivity mContext1 = (PicBookListActivity) mContext;
        //显示解锁的弹窗
        if (couponSzie > 0) {
            shareUnlockPop = new SharePicbookBookPop(mContext, true, true, R.drawable.pic_book_icon_popshare, bookPicBean.PUnlock1Value, mContext1.shareUrl);
        } else {
            shareUnlockPop = new SharePicbookBookPop(mContext, true, false, R.drawable.pic_book_icon_popshare, bookPicBean.PUnlock1Value, mContext1.shareUrl);
        }
        // Each button sends its own price: A-bean unlock uses PUnlock1Value, while coupon unlock
        // uses PUnlock2Value.
        shareUnlockPop.setOnItemGoClickListeren(new SharePicbookBookPop.ItemGoClickListeren() {
            @Override
            public void goAbeanLock() {
                //type 5 为A豆解锁，6 为绘本券解锁
                int type = 5;
                goUnLockPicBook(bookPicBean.ID, type, bookPicBean.PUnlock1Value);

            }

            @Override
            public void goCouponLock() {
                int type = 6;
                goUnLockPicBook(bookPicBean.ID, type, bookPicBean.PUnlock2Value);
            }
        });
        new XPopup.Builder(mContext).asCustom(shareUnlockPop).show();
    }

    /**
     * unlocknum carries the unlock type (5 or 6), not a quantity, and needSize is the price used
     * to adjust the coupon balance or fill analytics. The parameters go through URLUtils.addSign
     * before posting. The loading dialog is shown first and hidden in onEnd.
     */
    public void goUnLockPicBook(final int pid, final int unlocknum, final int needSize) {
        HashMap<String, String> map = new HashMap();
        map.put("pid", pid + "");
        map.put("unlocknum", unlocknum + "");
        showBtnLoading();
        HttpUtil.postURLVest("UnlockPictureBook",
                URLUtils.addSign(map)
                , new CallBackForRetrofitChild() {


                    @Override
                    protected void onSucceedString(String data) {
                        super.onSucceedString(data);
                        // Closes the unlock popup once the server accepts the unlock.
                        if (shareUnlockPop != null)
                            shareUnlockPop.dismiss();
                        if (unlocknum == 6) {


                            PicBookListActivity mContext1 = (PicBookListActivity) mContext;
                            // The coupon balance is adjusted locally instead of being fetched
                            // again. For example, 10 coupons with needSize 2 leaves the label
                            // reading "绘本券: 8".
                            mContext1.mPicBookListBean.UserCouponNum = mContext1.mPicBookListBean.UserCouponNum - needSize;
                            mContext1.couponNumber.setText("绘本券: " + mContext1.mPicBookListBean.UserCouponNum);
                            //优惠券的处理
                        } else {
                            //a币兑换的
                            //                                实体类名称         exchange_item_name          String
                            //                                兑换前金额         exchange_item_A_price       int
                            //                                兑换数量 exchange_item_num int
                            //                                总金额（兑换前金额乘以兑换数量）         exchange_item_A_totalprice
                            //                                是否兑换成功         is_success         boolean
                            //                                兑换失败原因         failure_reason         String
                            Map<String, Object> content = new HashMap<>();
                            // The quantity is fixed at 1, so the unit price and the total price
                            // are both needSize.
                            content.put("exchange_item_name", "绘本解锁");
                            content.put("exchange_item_A_price", needSize);
                            content.put("exchange_item_num", 1);
                            content.put("exchange_item_A_totalprice", needSize);
                            content.put("is_success", true);
                            content.put("failure_reason", "");
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", content);
                        }
                        // Marks the first bean with a matching ID as paid. The full rebind then
                        // switches its icon to unlocked and sends its next click to the detail
                        // page.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).ID == pid) {
                                mDatas.get(i).IsPaid = true;
                                break;

                            }
                        }
                        notifyDataSetChanged();
                        ToastUtils.showLong("您已解锁一本绘本");
                    }

                    @Override
                    public void onFailur(String... codes) {
                        super.onFailur(codes);
                        // Failures are logged only for A-bean unlocks (type 5), with a fixed
                        // network-error reason. Coupon failures produce no event.
                        if (unlocknum == 5) {
                            Map<String, Object> content = new HashMap<>();
                            content.put("exchange_item_name", "绘本解锁");
                            content.put("exchange_item_A_price", needSize);
                            content.put("exchange_item_num", 1);
                            content.put("exchange_item_A_totalprice", needSize);
                            content.put("is_success", false);
                            content.put("failure_reason", "网络异常");
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", content);
                        }

                    }

                    @Override
                    public void cantRequest(int... code) {

                    }

                    @Override
                    protected void onSucceed(Object data) {
                        super.onSucceed(data);
                    }

                    @Override
                    public void onEnd() {
                        // Dismisses the dialog that showBtnLoading opened before the request.
                        hideBtnLoading();
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        super.onElseCode(code, msg);
                        // A non-success server code is logged only for type 5, using the server's
                        // message as the failure reason.
                        if (unlocknum == 5) {
                            Map<String, Object> content = new HashMap<>();
                            content.put("exchange_item_name", "绘本解锁");
                            content.put("exchange_item_A_price", needSize);
                            content.put("exchange_item_num", 1);
                            content.put("exchange_item_A_totalprice", needSize);
                            content.put("is_success", false);
                            content.put("failure_reason", msg);
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", content);
                        }
                    }
                });
    }

    /**
     * Created lazily on first use and then reused for every later unlock request.
     */
    ProgressDialog mProgressDialog;

    public void showBtnLoading() {
        // Any exception while showing the dialog is swallowed, so the request is still sent.
        try {

            if (mProgressDialog == null) {
                mProgressDialog = U_Dialog.instant().initProgress(mContext, true);
            }
            mProgressDialog.show();

        } catch (Exception e) {
        }

    }

    public void hideBtnLoading() {
        // Safe to call before any dialog exists, because a null dialog is skipped. Exceptions from
        // dismiss are swallowed.
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }

    }


}

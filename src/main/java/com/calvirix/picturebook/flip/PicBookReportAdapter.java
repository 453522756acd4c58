/*
 * Shows picture-book cards for a report screen and handles taps and unlocks for them. Each card
 * loads a cover image, a level badge, a countdown to delisting, and a lock icon from its
 * BookPicBean. A tap checks the book's flags in the order InFree, IsFree, IsPaid. The first three
 * outcomes open PicBookPassActivity; a book that is not unlocked is sent on to
 * PicBookListActivity. In each case the host activity is finished afterwards. shareUnLockPop and
 * goUnLockPicBook run an unlock request that marks the book paid and redraws the list. They share
 * shareUnlockPop and mProgressDialog with the loading helpers.
 */
package com.calvirix.picturebook.flip;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ActivityUtils;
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
import com.calvirix.picturebook.event.FinishHomePicBookAcyEvent;
import com.calvirix.picturebook.event.FinishOhterPicbookNotHomeEvent;
import com.calvirix.picturebook.pop.SharePicbookBookPop;
import com.utils.image.ImageLoaderUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PicBookReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final int TYPE_NOMAL = 0;
	private static final int TYPE_EMPTY = -1;
	/**
	 * Must be an Activity because taps call finish(). The unlock methods also cast it to
	 * PicBookListActivity, so they only work when that activity is the host.
	 */
	public Activity mContext;
	private List<BookPicBean> mDatas;
	private int limit;
	private String title;
	/**
	 * A value above zero builds the share popup with its coupon option turned on (third
	 * constructor argument true).
	 */
	private int couponSzie;
	/**
	 * Added to the launch intent as "task_id" only when non-zero.
	 */
	private int taskId;
	/**
	 * Kept so the unlock success callback can dismiss the popup that started the request.
	 */
	SharePicbookBookPop shareUnlockPop=null;     //分享解锁弹窗
	/**
	 * Created on first use by showBtnLoading and reused after that.
	 */
	ProgressDialog mProgressDialog;

	public PicBookReportAdapter(Activity mContext, List<BookPicBean> mDatas) {
		this.mContext = mContext;
		this.mDatas = mDatas;
		this.title = title;
	}

	public PicBookReportAdapter(Activity mContext, List<BookPicBean> mDatas, String title) {
		this.mContext = mContext;
		this.mDatas = mDatas;
		this.title = title;
		this.couponSzie = couponSzie;
	}

	public PicBookReportAdapter(Activity mContext, List<BookPicBean> mDatas, int limit) {
		this.mContext = mContext;
		this.mDatas = mDatas;
		this.limit = limit;
		this.title = title;
	}

	@Override
	public int getItemViewType(int position) {
		return TYPE_NOMAL;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_bookpic_list_report, parent, false);
		return new VHolder(inflate);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		VHolder vHolder = (VHolder) holder;
		final BookPicBean bean = mDatas.get(position);
		String bg = bean.getCBackgroundImg();
		if (bg.contains("http")) {
			ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, bg);
		} else {
			ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, "https://picbook.example" + bg);
		}

		vHolder.itemView.setOnClickListener(new View.OnClickListener() {//处理点击操作
			@Override
			public void onClick(View v) {
				//判断是否是免费时间
				if (bean.InFree) {
					EventBus.getDefault().post(new FinishOhterPicbookNotHomeEvent());//发送关闭其他绘本页面
					EventBus.getDefault().post(new FinishHomePicBookAcyEvent());//发送关闭首页了绘本页面
					Intent intent1 = new Intent();
					intent1.setClass(mContext, PicBookPassActivity.class);
					intent1.putExtra("bean", bean);
					if (taskId != 0) {
						intent1.putExtra("task_id", taskId);
					}
					mContext.startActivity(intent1);
					Map<String, Object> map = new HashMap<>();
					map.put("$title", bean.PName + "+绘本详情页面");
					map.put("function_id", "绘本报告");
					map.put("icon_name", "绘本推荐位");
					map.put("to_title", bean.PName + "+绘本详情页面");
					AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
					// Finishing after startActivity takes the report screen off the back stack
					// once the detail screen is launched.
					mContext.finish();
				} else {
					//判断是否是已经解锁
					if (bean.IsFree) {//免费
						EventBus.getDefault().post(new FinishOhterPicbookNotHomeEvent());//发送关闭其他绘本页面
						EventBus.getDefault().post(new FinishHomePicBookAcyEvent());//发送关闭首页了绘本页面
						Intent intent1 = new Intent();
						intent1.setClass(mContext, PicBookPassActivity.class);
						intent1.putExtra("bean", bean);
						if (taskId != 0) {
							intent1.putExtra("task_id", taskId);
						}
						mContext.startActivity(intent1);
						Map<String, Object> map = new HashMap<>();
						map.put("$title", bean.PName + "+绘本详情页面");
						map.put("function_id", "绘本报告");
						map.put("icon_name", "绘本推荐位");
						map.put("to_title", bean.PName + "+绘本详情页面");
						AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
						mContext.finish();
					} else {//需要解锁
						if (bean.IsPaid) {//已经购买  或者  兑换
							EventBus.getDefault().post(new FinishOhterPicbookNotHomeEvent());//发送关闭其他绘本页面
							EventBus.getDefault().post(new FinishHomePicBookAcyEvent());//发送关闭首页了绘本页面
							Intent intent1 = new Intent();
							intent1.setClass(mContext, PicBookPassActivity.class);
							intent1.putExtra("bean", bean);
							if (taskId != 0) {
								intent1.putExtra("task_id", taskId);
							}
							mContext.startActivity(intent1);
							Map<String, Object> map = new HashMap<>();
							map.put("$title", bean.PName + "+绘本详情页面");
							map.put("function_id", "绘本报告");
							map.put("icon_name", "绘本推荐位");
							map.put("to_title", bean.PName + "+绘本详情页面");
							AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
							mContext.finish();
						} else {//还未购买  或者  兑换
							// Here the click is logged with the list page as its target, and the
							// report screen is finished before routing.
							Map<String, Object> map = new HashMap<>();
							map.put("$title", bean.PName + "+绘本详情页面");
							map.put("function_id", "绘本报告");
							map.put("icon_name", "绘本推荐位");
							map.put("to_title", "绘本列表");
							AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
							mContext.finish();
							// If a list activity is already on the stack, the bean is posted over
							// EventBus for that instance to handle. Otherwise a new list activity
							// is started with need_show_pop set to true.
							if (ActivityUtils.isActivityExistsInStack(PicBookListActivity.class)) {  //判断是否存在  绘本首页 页面
								EventBus.getDefault().post(new FinishOhterPicbookNotHomeEvent());//发送关闭其他绘本页面
								EventBus.getDefault().post(new FinishHomePicBookAcyEvent());//发送关闭首页了绘本页面
								BookPicBean picBookBean = mDatas.get(position);
								EventBus.getDefault().post(picBookBean);
							} else {
								EventBus.getDefault().post(new FinishOhterPicbookNotHomeEvent());//发送关闭其他绘本页面
								EventBus.getDefault().post(new FinishHomePicBookAcyEvent());//发送关闭首页了绘本页面
								Intent intent = new Intent();
								intent.setClass(mContext, PicBookListActivity.class);
								intent.putExtra("bean", mDatas.get(position));
								intent.putExtra("need_show_pop", true);
								mContext.startActivity(intent);
							}
						}
					}
				}
			}
		});

		// The level text is set but always hidden; only the badge image below can show the level.
		vHolder.tvGrade.setText(bean.PLevel + "");//等级
		vHolder.tvGrade.setVisibility(View.GONE);//等级
		// A non-empty level first makes the badge visible. 初级 and 中级 then hide it, and 高级 swaps in
		// the high-level icon. Any other level keeps the image the view already has, and an empty
		// level leaves the badge as the last bind left it.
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
		//活动自动上下架
		if (bean.closedays == -1) {
			vHolder.tvOutShoop.setVisibility(View.GONE);
		} else if (bean.closedays == 0) {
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

		//免费绘本不显示底部阴影
		if (bean.IsFree) {
			vHolder.mIvShape.setVisibility(View.GONE);
		} else {
			vHolder.mIvShape.setVisibility(View.VISIBLE);
		}

		//限时免费图标展示
		if (bean.InFree) {
			vHolder.ivFreeHasAnyTime.setVisibility(View.VISIBLE);
			vHolder.mIvLockState.setVisibility(View.GONE);
		} else {
			//显示锁的状态
			vHolder.ivFreeHasAnyTime.setVisibility(View.GONE);
			//判断是否免费绘本、兑换或者购买
			if (bean.IsFree) {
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
		// A null list counts as zero items.
		int res = mDatas == null ? 0 : mDatas.size();
		return res;
	}

	/**
	 * Does not notify the RecyclerView, so the caller must refresh it after swapping the list.
	 */
	public void setList(List<BookPicBean> mDatas) {
		this.mDatas = mDatas;
	}

	class VHolder extends RecyclerView.ViewHolder {
		ImageView ivBg;
		TextView tvGrade;
		ImageView mIvLockState;  //锁状态显示
		ImageView ivFreeHasAnyTime;
		ImageView mIVGradeButtom;  //等级
		TextView tvOutShoop;  //多少天后下架
		ImageView mIvShape;


		VHolder(View itemView) {
			super(itemView);
			ivBg = itemView.findViewById(R.id.iv_bg);
			tvGrade = itemView.findViewById(R.id.tv_grade);
			mIVGradeButtom = itemView.findViewById(R.id.iv_grade_button);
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
	 * Parses a "yyyy-MM-dd HH:mm:ss" time in the device's default zone and returns the whole days
	 * from then until now, truncated toward zero. For example, 36 hours ago gives 129600000 /
	 * 86400000 = 1. Future times give zero or negative values, and an unparsable string returns 0.
	 */
	public int getOutDate(String getstr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		int time = 0;
		try {
			Date d1 = sdf.parse(getstr);
			Date d2 = new Date(System.currentTimeMillis());
			long diff = d2.getTime() - d1.getTime();
			time = (int) (diff / (1000 * 60 * 60 * 24));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * @Describe 显示分享解锁弹窗
	 */
	public void shareUnLockPop(final int position) {
		final BookPicBean bookPicBean = mDatas.get(position);
		PicBookListActivity picBookListActivity = ((PicBookListActivity) mContext);
		if (couponSzie > 0) {
			shareUnlockPop = new SharePicbookBookPop(mContext, true, true, R.drawable.pic_book_icon_popshare,
					bookPicBean.PUnlock1Value, picBookListActivity.shareUrl);
		} else {
			shareUnlockPop = new SharePicbookBookPop(mContext, true, false, R.drawable.pic_book_icon_popshare,
					bookPicBean.PUnlock1Value, picBookListActivity.shareUrl);
		}
		shareUnlockPop.setOnItemGoClickListeren(new SharePicbookBookPop.ItemGoClickListeren() {
			@Override
			public void goAbeanLock() {
				goUnLockPicBook(bookPicBean.ID, 5, bookPicBean.PUnlock1Value);
			}

			@Override
			public void goCouponLock() {
				goUnLockPicBook(bookPicBean.ID, 6, bookPicBean.PUnlock2Value);
			}
		});
		new XPopup.Builder(mContext).asCustom(shareUnlockPop).show();
	}

	/**
	 * @Describe unlocknum( 5 -> A豆解锁 ,6->优惠劵解锁)
	 * 兑换或解锁一本绘本
	 */
	public void goUnLockPicBook(final int id, final int unlocknum, final int needSize) {
		HashMap<String, String> parmars = new HashMap<>();
		parmars.put("pid", id + "");
		parmars.put("unlocknum", unlocknum + "");

		showBtnLoading();
		HttpUtil.postURLVest("UnlockPictureBook", URLUtils.addSign(parmars), new CallBackForRetrofitChild() {
			@Override
			protected void onSucceedString(String s) {
				super.onSucceedString(s);
				if (shareUnlockPop != null) {
					shareUnlockPop.dismiss();
				}
				// A coupon unlock subtracts needSize from the list activity's coupon count and
				// refreshes its label. For example, 5 coupons and needSize 2 show "绘本券: 3".
				if (unlocknum == 6) {
					PicBookListActivity activity = ((PicBookListActivity) mContext);
					activity.mPicBookListBean.UserCouponNum = activity.mPicBookListBean.UserCouponNum - needSize;
					activity.couponNumber.setText("绘本券: " + activity.mPicBookListBean.UserCouponNum);
				} else {//A豆消耗结果统计
					Map<String, Object> map = new HashMap<>();
					map.put("exchange_item_name", "绘本解锁");
					map.put("exchange_item_A_price", needSize);
					map.put("exchange_item_num", 1);
					map.put("exchange_item_A_totalprice", needSize);
					map.put("is_success", true);
					map.put("failure_reason", "");
					AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", map);
				}

				// Only the first item with a matching ID is marked paid. The full refresh then
				// redraws its lock icon as unlocked, and the toast shows even if no ID matched.
				for (int i = 0; i < mDatas.size(); i++) {
					if (mDatas.get(i).ID == id) {
						mDatas.get(i).IsPaid = true;
						break;
					}
				}
				notifyDataSetChanged();
				ToastUtils.showLong("您已解锁一本绘本");
			}

			@Override
			public void onFailur(String... message) {
				super.onFailur(message);
				// Failures are logged to analytics only for bean unlocks (5); coupon failures only
				// reach the parent callback.
				if (unlocknum == 5) {//A豆消耗结果统计
					Map<String, Object> map = new HashMap<>();
					map.put("exchange_item_name", "绘本解锁");
					map.put("exchange_item_A_price", needSize);
					map.put("exchange_item_num", 1);
					map.put("exchange_item_A_totalprice", needSize);
					map.put("is_success", false);
					map.put("failure_reason", "网络异常");
					AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", map);
				}
			}

			@Override
			protected void onElseCode(int code, String message) {
				super.onElseCode(code, message);
				// Non-success server codes are logged the same way, with the server message as the
				// failure reason.
				if (unlocknum == 5) {//A豆消耗结果统计
					Map<String, Object> map = new HashMap<>();
					map.put("exchange_item_name", "绘本解锁");
					map.put("exchange_item_A_price", needSize);
					map.put("exchange_item_num", 1);
					map.put("exchange_item_A_totalprice", needSize);
					map.put("is_success", false);
					map.put("failure_reason", message);
					AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", map);
				}
			}

			@Override
			protected void onSucceed(Object bean) {
				super.onSucceed(bean);
			}

			@Override
			public void onEnd() {
				// Closes the dialog opened in goUnLockPicBook once the request ends.
				hideBtnLoading();
			}

			@Override
			public void cantRequest(int... args) {
			}
		});
	}

	public void showBtnLoading() {
		// Any exception from creating or showing the dialog is swallowed, so a failed show never
		// stops the request.
		try {
			if (mProgressDialog == null) {
				mProgressDialog = U_Dialog.instant().initProgress(mContext, true);
			}
			mProgressDialog.show();
		} catch (Exception e) {
		}
	}

	public void hideBtnLoading() {
		try {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}
		} catch (Exception e) {
		}
	}
}

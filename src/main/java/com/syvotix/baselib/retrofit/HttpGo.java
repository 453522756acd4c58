/*
 * Bridges Retrofit observables of BaseResponse<T> into RxJava chains that hand only the payload T
 * to a BaseObserver. handleResult unwraps each reply: it updates TimeManager's server time, then
 * emits the data on success or fails with an ApiException. The toSubscribe methods compose that
 * transformer and bind to the activity's DESTROY event when the context is an Rx activity. They
 * also call onStart on subscribe, retry through RetryWhenHandler and deliver on the main thread.
 * toSubscribeAgora and toSubscribeActool build a header map and post through BaseApi.
 */
package com.syvotix.baselib.retrofit;

import android.content.Context;

import com.calvirix.network.ApiException;
import com.calvirix.network.ConfigsForHttpretrofitSDK;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.BaseResponse;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.MyUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HttpGo {
    private HttpGo() {
    }

    /**
     * The holder class creates INSTANCE on the first getInstance call, and JVM class
     * initialisation makes that creation happen only once.
     */
    private static class SingletonHolder {
        private static final HttpGo INSTANCE = new HttpGo();
    }

    public static HttpGo getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Success means isSuccess() or a code of 0, so a reply with code 0 passes even if isSuccess()
     * is false. Failures become an ApiException with the server's code and its Chinese message.
     */
    public <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap((Function<BaseResponse<T>, ObservableSource<T>>) result -> {
            MyLogUtils.d("code " + result.getCode());
            // A ServerTime of 0 counts as absent and leaves TimeManager alone. Any other value is
            // taken as seconds, so 12 becomes 12000 ms.
            if (result.ServerTime != 0){
                TimeManager.getInstance().initServerTime(result.ServerTime * 1000L);
            }
            if (result.isSuccess() || result.getCode() == 0) { //Code == 0
                return createData(result.getData());
            } else {
                MyLogUtils.d( "getErrorMsg_zh: " + result.getErrorMsg_zh());
                return Observable.error(new ApiException(result.getCode(), result.getErrorMsg_zh()));
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 生成Observable
     */
    private static <T> Observable createData(final T t) {
        // Emits the payload once, then completes. RxJava 2 rejects null values, so a null payload
        // reaches the observer as a NullPointerException error instead of onNext.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(t);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    public <T> void toSubscribe(Observable<BaseResponse<T>> o, Context context, BaseObserver<T> s) {
        ObservableTransformer handleResult = handleResult();
        if (context instanceof RxAppCompatActivity) {
            // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed. retryWhen
            // resubscribes the whole upstream, including doOnSubscribe, so s.onStart() can run
            // again on each retry.
            o.compose(handleResult)
                    .compose(((RxAppCompatActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe(disposable -> s.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s);
        } else if (context instanceof RxFragmentActivity) {
            o.compose(handleResult)
                    .compose(((RxFragmentActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe(disposable -> s.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s);
        } else {
            // A context that is not an Rx activity gets no lifecycle binding, so the subscription
            // lasts until the stream terminates.
            o.compose(handleResult)
                    .doOnSubscribe(disposable -> s.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s);
        }
    }

    public <T> void toSubscribe(String path, Map entity, Context context, BaseObserver<T> sub, Map<String, String> headers) {
        // The path is recorded on the observer before the request is built or subscribed.
        sub.setAPI(path);
        // Posts path, entity and headers through BaseApi. The chain below matches the first
        // toSubscribe.
        Observable observable = RetrofitManager.getInstance().createReq(BaseApi.class).post(path, entity, headers);
        ObservableTransformer handleResult = handleResult();
        if (context instanceof RxAppCompatActivity) {
            observable.compose(handleResult)
                    .compose(((RxAppCompatActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe(disposable -> sub.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sub);
        } else if (context instanceof RxFragmentActivity) {
            observable.compose(handleResult)
                    .compose(((RxFragmentActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe(disposable -> sub.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sub);
        } else {
            observable.compose(handleResult)
                    .doOnSubscribe(disposable -> sub.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sub);
        }
    }

    public <T> void toSubscribeNew(Observable<BaseResponse<T>> o, Context context, BaseObserver<T> sub) {
        Map<String, String> headers = new HashMap<>();
        long serviceTime = TimeManager.getInstance().getServiceTime();

        // Behaves exactly as toSubscribe(o, context, sub).
        toSubscribe(o, context, sub);
    }

    public <T> void toSubscribeAgora(String path, Map<String, String> entity, Context context, BaseObserver<T> sub) {

        Map<String, String> headers = new HashMap<>();

        long serviceTime = TimeManager.getInstance().getServiceTime();


        // BASEURL carries a fixed marker string that differs from the one in toSubscribeActool.
        // That marker is the only header difference between the two methods.
        headers.put("Authorization", "Authorization");
        headers.put("BASEURL", "BASE_AGARO_URL_HEADER");
        // On a tablet this gives "android_tablet_<app name>_<package name>", and on a phone it
        // starts with "android_phone".
        headers.put("ClientName", (MyUtils.isTabletDevice() ? "android_tablet" : "android_phone")
                + "_" + MyUtils.getAppName(MyUtils.getApp()) + "_" + MyUtils.packageName(MyUtils.getApp()));

        // Timespan is TimeManager's service time written as a decimal string.
        headers.put("Timespan", String.valueOf(serviceTime));
        headers.put("Token", ConfigsForHttpretrofitSDK.getLoacalToken());

        toSubscribe(path, entity, context, sub, headers);

    }


    public <T> void toSubscribeActool(String path, Map<String, String> entity, Context context, BaseObserver<T> sub) {
        Map<String, String> headers = new HashMap<>();

        long serviceTime = TimeManager.getInstance().getServiceTime();

        headers.put("Authorization", "Authorization");
        // Same headers as toSubscribeAgora, apart from this BASEURL marker.
        headers.put("BASEURL", "BASE_ACTOOL_URL_HEADER");
        headers.put("ClientName", (MyUtils.isTabletDevice() ? "android_tablet" : "android_phone")
                + "_" + MyUtils.getAppName(MyUtils.getApp()) + "_" + MyUtils.packageName(MyUtils.getApp()));

        headers.put("Timespan", String.valueOf(serviceTime));
        headers.put("Token", ConfigsForHttpretrofitSDK.getLoacalToken());

        toSubscribe(path, entity, context, sub, headers);

    }


}

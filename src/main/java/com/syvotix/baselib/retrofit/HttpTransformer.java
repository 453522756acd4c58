package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Transformer from a BaseResponse subtype R to its payload type T, the same unwrapping as
 * HttpGo.handleResult: the data on success, an ApiException with the server's code and message
 * otherwise.
 */
public class HttpTransformer<R extends BaseResponse<T>, T> implements ObservableTransformer<R, T> {

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<T> apply(Observable<R> upstream) {
        return ((Observable<BaseResponse<T>>) (Observable<?>) upstream).compose(HttpGo.getInstance().<T>handleResult());
    }
}

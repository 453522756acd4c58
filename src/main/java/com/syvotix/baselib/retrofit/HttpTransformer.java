package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Transformer from a BaseResponse subtype R to its payload type T.
 */
public class HttpTransformer<R extends BaseResponse<T>, T> implements ObservableTransformer<R, T> {

    @Override
    public ObservableSource<T> apply(Observable<R> upstream) {
        return null;
    }
}

/*
 * Runs the voice submission through SpokenDubbingResultRep and turns the outcome into LiveData. A
 * non-null result goes to ldSpokenResult, which the result activity observes. Every outcome except
 * a call to onEnd or cantRequest also posts a BaseActionEvent to the action LiveData of the base
 * class.
 */
package com.calvirix.spokenlanguage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.HashMap;

public class SpokenDubbingResultVM extends BaseVMChild<SpokenDubbingResultRep> {
    private final MutableLiveData<SpokenResultBean> ldSpokenResult = new MutableLiveData<>();
    public SpokenDubbingResultVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SpokenResultBean> getLdSpokenResult(){
        return ldSpokenResult;
    }

    public void SumbitVoice(HashMap<Integer, Integer> openFrequencyMap){
        getRep().SumbitVoice(openFrequencyMap, new CallBackForRetrofitChild<SpokenResultBean>() {
            @Override
            protected void onSucceed(SpokenResultBean data) {
                // Event 5 is set before the bean, so action observers see it before the result
                // observer does.
                if (data != null){
                    BaseActionEvent future = new BaseActionEvent(5);
                    getActionLiveData().setValue(future);
                    getLdSpokenResult().setValue(data);
                }else {
                    BaseActionEvent future = new BaseActionEvent(6);
                    getActionLiveData().setValue(future);
                }
            }

            @Override
            public void onElseCode(int code, String message) {
                super.onElseCode(code, message);
                // Any other response code posts event -1 carrying the server's message.
                BaseActionEvent baseActionEvent = new BaseActionEvent(-1);
                baseActionEvent.setMessage(message);
                getActionLiveData().setValue(baseActionEvent);
            }

            @Override
            public void onFailur(String... error_message) {
                super.onFailur(error_message);
                BaseActionEvent future = new BaseActionEvent(6);
                getActionLiveData().setValue(future);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... tokenFlag) {

            }
        });
    }
}

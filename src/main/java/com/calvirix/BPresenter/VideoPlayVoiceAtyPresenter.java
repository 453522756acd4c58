/*
 * Presenter whose view is typed for GameGetVoiceBean. It adds no requests of its own to
 * BasePresenter.
 */
package com.calvirix.BPresenter;

import com.calvirix.IView;
import com.calvirix.bean.GameGetVoiceBean;

public class VideoPlayVoiceAtyPresenter extends BasePresenter<GameGetVoiceBean>{
    public VideoPlayVoiceAtyPresenter(IView<GameGetVoiceBean> iView) {
        super(iView);
    }
}

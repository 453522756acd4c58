/*
 * Keeps the status LiveData that the screen observes and lazily builds one repository per
 * ViewModel from the subclass's type argument. getRep reads the direct superclass, so it expects
 * declarations like X extends BaseVMChild<SomeRepo>. The repository class needs an accessible
 * no-arg constructor; otherwise getRep throws IllegalStateException wrapping the reflective
 * failure.
 */
package com.syvotix.common.base.mvvm.extension;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.Repository;

import java.lang.reflect.ParameterizedType;

/**
 * ViewModel 基类：按子类声明的泛型参数创建数据仓库，并用 actionLiveData 把状态告诉界面
 */
public abstract class BaseVMChild<R extends Repository> extends AndroidViewModel {
    private final MutableLiveData<BaseActionEvent> actionLiveData = new MutableLiveData<>();
    private R rep;

    public BaseVMChild(@NonNull Application application) {
        super(application);
    }

    @SuppressWarnings("unchecked")
    public R getRep() {
        if (rep == null) {
            Class<R> repClass = (Class<R>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                rep = repClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + repClass, e);
            }
        }
        return rep;
    }

    public MutableLiveData<BaseActionEvent> getActionLiveData() {
        return actionLiveData;
    }
}

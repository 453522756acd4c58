/*
 * Builds every screen's view tree in code, so subclasses supply a layout id and never call
 * setContentView themselves. The model is created before any subclass hook runs, which makes
 * getModelDefault usable inside initData, initView and doBusiness. The title bar and spinner are
 * owned here, and subclasses reach them through the titlebar field and hideLoadingUIHolder.
 */
package com.syvotix.common.base.mvvm.extension;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.talkshowone.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM 界面基类：标题栏 titlebar 在上，getLayoutId() 的布局在下。
 * onCreate 里依次 initData(启动 Intent 的 extras)、initView、doBusiness。
 * 声明了 ViewModel 类型参数的子类由 getModelDefault() 取得它；ViewModel 工作时显示加载占位，
 * 收到它的状态后隐藏，-1 时提示服务器的信息。
 */
public abstract class BaseVAChild<VM extends BaseVMChild> extends AppCompatActivity {
    protected TitleBar titlebar;
    private View loadingUIHolder;
    private VM model;

    /**
     * 标题栏用新样式（白底深色字）；false 时用主题色底、白字
     */
    protected boolean getNewTitlebar() {
        return true;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle bundle);

    public abstract void initView(Bundle savedInstanceState, View contentView);

    public abstract void doBusiness();

    public abstract void onDebouncingClick(View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // WebPicBookActivity draws under a see-through status bar (BarUtils): the title bar stays below it
        root.setFitsSystemWindows(true);
        titlebar = new TitleBar(this);
        titlebar.setLeftIcon(R.drawable.back_black);
        if (getNewTitlebar()) {
            titlebar.setBackgroundColor(Color.WHITE);
        } else {
            titlebar.setBackgroundColor(Color.parseColor("#FF8A00"));
            titlebar.getTitleView().setTextColor(Color.WHITE);
        }
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow goes through onBackPressed, so a subclass override of that method
                // also handles taps on the arrow.
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        root.addView(titlebar);
        FrameLayout container = new FrameLayout(this);
        // The layout is inflated with the container as parent but not attached, so it keeps the
        // layout params of its root element. addView then attaches it, and the same view is later
        // handed to initView.
        View contentView = LayoutInflater.from(this).inflate(getLayoutId(), container, false);
        container.addView(contentView);
        // The spinner is added after the content so it draws on top. It starts hidden, and only
        // createModel shows it.
        loadingUIHolder = new ProgressBar(this);
        loadingUIHolder.setVisibility(View.GONE);
        container.addView(loadingUIHolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // A height of 0 with weight 1 makes the frame take all the vertical space left under the
        // title bar.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // This runs before initData so that subclass hooks can already use the model.
        createModel();
        initData(getIntent().getExtras());
        initView(savedInstanceState, contentView);
        doBusiness();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // titlebar is assigned in onCreate, so a setTitle call made before that point would find
        // it null.
        titlebar.setTitle(title);
    }

    @SuppressWarnings("unchecked")
    private void createModel() {
        // Only the direct superclass is inspected. Foo extends BaseVAChild<FooVM> yields FooVM. A
        // subclass that names no type argument returns here, leaving the model null and the
        // spinner hidden.
        Type superType = getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return;
        }
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType) superType).getActualTypeArguments()[0];
        // The model is stored in the activity's ViewModelStore, and the Android factory builds it
        // through a constructor that takes Application, which BaseVMChild provides.
        model = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        loadingUIHolder.setVisibility(View.VISIBLE);
        model.getActionLiveData().observe(this, new Observer<BaseActionEvent>() {
            @Override
            public void onChanged(BaseActionEvent event) {
                // Any event hides the spinner, whatever its action. Only -1 with a non-empty
                // message also shows a toast, and events arrive only while this activity's
                // lifecycle is active.
                hideLoadingUIHolder();
                if (event.getAction() == -1 && !TextUtils.isEmpty(event.getMessage())) {
                    ToastUtils.showShort(event.getMessage());
                }
            }
        });
    }

    public VM getModelDefault() {
        return model;
    }

    public void hideLoadingUIHolder() {
        loadingUIHolder.setVisibility(View.GONE);
    }
}

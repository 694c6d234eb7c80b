/*
 * Connects HomeFragment to its inflated layout. It looks up three required views and assigns them
 * to the fragment's fields. It also wires btn_1 and btn_2 to the fragment's onClick through
 * debouncing listeners. The button views are kept so that unbind can detach the listeners and
 * clear the fragment fields in one step.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.igiax.ainhu.jp.R;

import tai.mengzhu.circle.view.RecyclerCoverFlow;

/**
 * HomeFragment的ButterKnife视图绑定类
 * 
 * 这个类是ButterKnife生成的绑定类，用于自动将布局文件中的View绑定到Fragment中
 * 主要功能：
 * 1. 绑定HomeFragment中的视图组件（fl_feed, coverFlow, content）
 * 2. 设置btn_1和btn_2的点击事件监听器
 * 3. 提供资源取消绑定方法
 * 
 * 绑定的视图组件：
 * - fl_feed: FrameLayout容器
 * - coverFlow: 封面流视图，用于显示视频列表
 * - content: 内容列表
 * 
 * 点击事件：
 * - btn_1: 本地视频按钮
 * - btn_2: 图片选择按钮
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * 目标Fragment实例
     */
    private HomeFragment target;

    /**
     * btn_1按钮的View引用
     */
    private View btn1View;

    /**
     * btn_2按钮的View引用
     */
    private View btn2View;

    /**
     * HomeFragment_ViewBinding构造函数
     * 
     * @param target HomeFragment实例
     * @param source 源View
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        // The target is stored first so unbind can later clear the same fragment's fields.
        this.target = target;

        // 绑定fl_feed视图
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        
        // 绑定coverFlow视图
        target.coverFlow = Utils.findRequiredViewAsType(source, R.id.vrclow, "field 'coverFlow'", RecyclerCoverFlow.class);
        
        // 绑定content视图
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
        
        // 设置btn_1的点击事件
        View view = Utils.findRequiredView(source, R.id.btn_1, "method 'onClick'");
        // Kept only so unbind can remove this listener later.
        btn1View = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier one has finished
        // being handled, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        
        // 设置btn_2的点击事件
        view = Utils.findRequiredView(source, R.id.btn_2, "method 'onClick'");
        btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * 取消视图绑定
     * 清理所有绑定的资源和引用
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing, because target is nulled
        // the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views that belong to a destroyed
        // layout.
        target.fl_feed = null;
        target.coverFlow = null;
        target.content = null;

        // Removing the listeners drops the view-to-fragment references held by the anonymous
        // listener objects.
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;
    }
}

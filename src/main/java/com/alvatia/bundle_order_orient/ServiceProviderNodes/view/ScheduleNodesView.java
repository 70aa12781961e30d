/*
 * Builds, entirely in code, a progress view for one service provider on an order: a header card
 * with logo, name, tags and a contact action; an optional toggle that reveals more work nodes; and
 * a vertical timeline of parent nodes. setData2View is the single entry point and must follow
 * construction, because initView creates the three containers it fills. Each parent node becomes a
 * timeline entry holding its title, progress cards for start_work_node steps, a child-node list,
 * an evaluation block for the evaluate step and up to three action buttons. The expand and
 * collapse toggles write their state back into the model objects and rebuild the affected
 * container from them, so the model stays the single source of what is shown.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.AddEval;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.HireEval;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientChildNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientEvalNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientHuaWeiCloud;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientNodeButton;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientParentNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientPeriodNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientServiceProvider;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.ServiceProviderEval;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.utils.PxConverter;
import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.NoDoubleClickListener;
import com.alvatia.utils.ZBJCountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商进度节点view
 *
 */

public class ScheduleNodesView extends LinearLayout {
    /**
     * Receives one view per parent node from iteratorCreateServiceNode;
     * ParentNodeOpenCloseOnClickListener empties it and refills it with the full or the partial
     * node list.
     */
    private LinearLayout rootNodeView;//服务商-父节点-子节点整个大模块
    /**
     * Holds the provider header card built by createServiceProviderView; setData2View adds it
     * once.
     */
    private LinearLayout rootServiceProviderView;//服务商模块
    /**
     * Holds the "view all work nodes" toggle, which setData2View adds only when the provider
     * reports its parent nodes as not fully shown.
     */
    private LinearLayout rootOpenView;//服务商-父节点-按钮
    /**
     * Set by setData2View and read later by createChildNodeView, createEvalView and
     * createButtonView, so those builders depend on setData2View having stored a non-null provider
     * first.
     */
    private OrientServiceProvider serviceProvider;//当前的服务商模块

    /**
     * Kept for building child views, and cast to Activity and BaseActivity by the click handlers,
     * so the view must be inflated with an Activity context that is a BaseActivity.
     */
    private Context context;
    /**
     * Chooses which half of the split list showPartNode renders: true shows the signing node and
     * what follows, false shows what precedes it plus the signing node.
     */
    private boolean isBidFlag = false;
    /**
     * Shared by every node action button; the button's tag tells the handler which button, node
     * and provider it belongs to.
     */
    private OrderDetailOrientActivity.WorkBenchOnClickListener onClickListener;
    private ZBJCountDownTimer countDownTimer = null;


    /**
     * Both constructors call initView, so the container hierarchy exists before any data arrives.
     */
    public ScheduleNodesView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ScheduleNodesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Creates a vertical wrapper holding, in this order, the provider header container, the toggle
     * container and the node container; the add order fixes their top-to-bottom order on screen.
     */
    private void initView() {
        LinearLayout rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only these two side margins are converted from dp; the other sizes and margins in this
        // class are raw pixel values passed straight to the layout parameters.
        layoutParams.leftMargin = (int) PxConverter.dip2PxValue(context, 10);
        layoutParams.rightMargin = (int) PxConverter.dip2PxValue(context, 10);
        rootView.setLayoutParams(layoutParams);

        rootServiceProviderView = new LinearLayout(context);
        LinearLayout.LayoutParams serviceProviderLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pixel gap between the header card and whatever comes below it.
        serviceProviderLayoutParams.bottomMargin = 15;
        rootServiceProviderView.setLayoutParams(serviceProviderLayoutParams);

        rootOpenView = new LinearLayout(context);
        rootOpenView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams rootOpenViewLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootOpenView.setLayoutParams(rootOpenViewLayoutParams);


        rootNodeView = new LinearLayout(context);
        rootNodeView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams rootNodeViewLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootNodeViewLayoutParams.leftMargin = 20;
        rootNodeViewLayoutParams.rightMargin = 20;
        rootNodeView.setLayoutParams(rootNodeViewLayoutParams);

        // The toggle sits between header and nodes, so revealing more nodes never moves the toggle
        // relative to the header.
        rootView.addView(rootServiceProviderView);
        rootView.addView(rootOpenView);
        rootView.addView(rootNodeView);

        // The wrapper is the only direct child of this LinearLayout; everything else lives inside
        // it.
        this.addView(rootView);
    }


    /**
     * 设置数据到view
     *
     * @param isBidFlag
     * @param serviceProvider 父节点数据
     * @param onClickListener 子节点view点击事件
     */
    public void setData2View(boolean isBidFlag, OrientServiceProvider serviceProvider,
                             OrderDetailOrientActivity.WorkBenchOnClickListener onClickListener) {

        // A null provider leaves the view with empty containers and keeps the previous field
        // values untouched.
        if (serviceProvider == null) {
            return;
        }

        // Fields are stored before any builder runs, because the builders below read
        // serviceProvider, isBidFlag and onClickListener from the fields, not from parameters.
        this.isBidFlag = isBidFlag;
        this.serviceProvider = serviceProvider;
        this.onClickListener = onClickListener;


        //父页面节点集合
        boolean isPanrentNodeShow = this.serviceProvider.isParentNodeShow();
        // Without parent nodes nothing is drawn at all, not even the provider header, since the
        // header is added after this check.
        List<OrientParentNode> serviceProviderNodes = this.serviceProvider.getParentNodes();
        if (serviceProviderNodes == null || serviceProviderNodes.size() == 0) {
            return;
        }

        //服务商信息区域
        RelativeLayout serviceProviderView = createServiceProviderView(this.serviceProvider);
        // The header is appended, not swapped in, so it lands after anything already in the
        // container.
        rootServiceProviderView.addView(serviceProviderView);

        // When the provider says not all parent nodes are shown, the toggle is added and only part
        // of the list is rendered; otherwise every parent node is rendered and no toggle exists.
        if (!isPanrentNodeShow) {
            //父节点展开收起区域
            LinearLayout parentNodeOpenCloseButtonView = createParentNodeOpenCloseButtonView(this.serviceProvider);
            rootOpenView.addView(parentNodeOpenCloseButtonView);

            // The partial list depends on isBidFlag, stored above; see showPartNode for how the
            // list is split.
            showPartNode(serviceProviderNodes);
        } else {
            // Renders every parent node in list order with no toggle, so this state cannot be
            // collapsed from the UI.
            iteratorCreateServiceNode(serviceProviderNodes);
        }

    }

    /**
     * 创建服务商View
     *
     * @param provider
     * @return
     */
    private RelativeLayout createServiceProviderView(OrientServiceProvider provider) {

        // serviceProviderId is read here but the header itself only uses it through the click
        // listeners, which re-read it from the provider when tapped.
        String serviceLogo = provider.getServiceLogo();
        String serviceName = provider.getServiceName();
        String serviceProviderId = provider.getServiceProviderId();
        List<String> tag = provider.getTag();

        // The card is a fixed 160 px tall; the avatar is vertically centred in it and the text
        // column fills the space between avatar and contact button.
        RelativeLayout rlContent = new RelativeLayout(context);
        LinearLayout.LayoutParams rlContentLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                160);

        rlContent.setLayoutParams(rlContentLp);
        rlContent.setBackgroundResource(R.drawable.shape_gray_rectangle);

        //服务商头像
        ImageView ivHeader = new ImageView(context);
        // Ids are set on the avatar and the contact button so the text column below can use
        // RIGHT_OF and LEFT_OF rules against them; RelativeLayout rules need view ids.
        ivHeader.setId(R.id.tag_first);
        ivHeader.setImageResource(R.drawable.discover_server_header);
        RelativeLayout.LayoutParams ivHeaderLp = new RelativeLayout.LayoutParams(130, 130);
        ivHeaderLp.setMargins(15, 0, 20, 0);
        ivHeaderLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        ivHeader.setLayoutParams(ivHeaderLp);
        rlContent.addView(ivHeader);
        ivHeader.setOnClickListener(new ServiceProviderOnClickListener(provider));

        // Glide loads the logo into the avatar with the default header drawable as placeholder and
        // error image, so a null or failing URL still shows the default avatar.
        try {
            Glide.with(context)
                    .load(serviceLogo)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .placeholder(R.drawable.discover_server_header)
                            .error(R.drawable.discover_server_header)).into(ivHeader);
        } catch (Exception e) {
            // Glide.with throws when the Activity behind the context has already been destroyed;
            // the catch logs a warning and leaves the default avatar in place.
            ZbjLog.w("Glide", "context被回收，请注意...");
        }


        //联系他
        TextView tvContactHim = new TextView(context);
        tvContactHim.setId(R.id.tag_second);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its own minimum size before it is placed above the text.
        Drawable contacthe_drawable = getResources().getDrawable(
                R.drawable.contact_ico);
        contacthe_drawable.setBounds(0, 0,
                contacthe_drawable.getMinimumWidth(),
                contacthe_drawable.getMinimumHeight());
        tvContactHim.setCompoundDrawables(null, contacthe_drawable, null, null);
        tvContactHim.setText("联系他");
        RelativeLayout.LayoutParams tvContactHimlp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tvContactHimlp.setMargins(15, 15, 20, 15);
        tvContactHimlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        tvContactHimlp.addRule(RelativeLayout.CENTER_VERTICAL);
        tvContactHim.setLayoutParams(tvContactHimlp);
        rlContent.addView(tvContactHim);
        tvContactHim.setOnClickListener(new ContactOnClickListener(provider));

        //左侧节点容器
        LinearLayout llLeftContainer = new LinearLayout(context);
        llLeftContainer.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams llLeftContainerLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Anchoring to both ids keeps name and tags from overlapping the avatar on the left or the
        // contact button on the right.
        llLeftContainerLp.addRule(RelativeLayout.RIGHT_OF, ivHeader.getId());
        llLeftContainerLp.addRule(RelativeLayout.LEFT_OF, tvContactHim.getId());
        llLeftContainerLp.addRule(RelativeLayout.CENTER_VERTICAL);
        llLeftContainer.setLayoutParams(llLeftContainerLp);

        //服务商昵称
        TextView tvServerName = new TextView(context);
        tvServerName.setText(serviceName);
        LinearLayout.LayoutParams tvServerNamelp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tvServerNamelp.topMargin = 20;
        tvServerNamelp.bottomMargin = 10;
        // Name and tag row each take weight 1 in the vertical column, splitting its height between
        // them.
        tvServerNamelp.weight = 1;
        tvServerName.setLayoutParams(tvServerNamelp);
        llLeftContainer.addView(tvServerName);

        //标签
        LinearLayout llTagContainer = new LinearLayout(context);
        llTagContainer.setGravity(Gravity.BOTTOM);
        LinearLayout.LayoutParams llTagContainerlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        llTagContainerlp.bottomMargin = 30;
        llTagContainerlp.weight = 1;
        llTagContainer.setLayoutParams(llTagContainerlp);
        // Tags are filled before the container is attached; an empty or null tag list simply
        // leaves an empty row.
        setTagData2TagLayout(llTagContainer, tag);
        llLeftContainer.addView(llTagContainer);

        rlContent.addView(llLeftContainer);

        return rlContent;
    }

    /**
     * 设置标签数据到标签布局
     *
     * @param tagsLinearLayout
     * @param tags
     */
    private void setTagData2TagLayout(LinearLayout tagsLinearLayout, List<String> tags) {
        // Null or empty tags return before the layout is touched, so any existing children stay.
        if (tags == null || tags.size() == 0) {
            return;
        }

        if (tagsLinearLayout == null) {
            return;
        }

        // Clearing first lets this method be called again on the same layout without duplicating
        // tags.
        tagsLinearLayout.removeAllViews();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 10;

        for (String tag : tags) {
            // Tags equal to "null" in any case or empty are skipped; for tags ["企业", "null",
            // "VIP"] two chips are made, blue for the first and orange for the third.
            if ("null".equalsIgnoreCase(tag) || "".equals(tag)) {
                continue;
            }

            TextView textView = new TextView(context);
            textView.setTextSize(9);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setLayoutParams(layoutParams);
            textView.setText(tag);

            // Exact string matches pick red, blue or yellow backgrounds; any other tag text falls
            // back to orange.
            if ("天蓬网".equals(tag)) {
                textView.setBackgroundResource(R.drawable.shape_red_corner);
            } else if ("企业".equals(tag)) {
                textView.setBackgroundResource(R.drawable.shape_blue_corner);
            } else if ("个人".equals(tag)) {
                textView.setBackgroundResource(R.drawable.shape_yellow_corner);
            } else {
                textView.setBackgroundResource(R.drawable.shape_orange_corner);
            }

            textView.setPadding(15, 5, 15, 5);
            tagsLinearLayout.addView(textView);
        }
    }


    /**
     * 显示父节点（不全部显示的）
     */
    private void showPartNode(List<OrientParentNode> serviceProviderNodes) {
        // Splits the parent nodes at the first signing step (sign_hire_node or sign_bid_node,
        // case-insensitive) and renders one side, chosen by isBidFlag.
        if (serviceProviderNodes == null || serviceProviderNodes.size() == 0) {
            return;
        }
        // The signing node goes into both lists, so it appears in either view.
        List<OrientParentNode> showNode = new ArrayList<>();//签约节点之前的工作节点及签约节点
        List<OrientParentNode> saveNode = new ArrayList<>();//签约节点及其之后的工作节点

        boolean isFoundRefundNode = false;
        // For steps [a, b, sign_hire_node, c, d] the loop gives showNode [a, b, sign_hire_node]
        // and saveNode [sign_hire_node, c, d]; with no signing step showNode gets every node and
        // saveNode stays empty, so in bid mode nothing is rendered.
        for (OrientParentNode node : serviceProviderNodes) {
            String step = node.getStep();
            if ("sign_hire_node".equalsIgnoreCase(step) || "sign_bid_node".equalsIgnoreCase(step)) {
                isFoundRefundNode = true;
            }

            // Once the flag is set it stays set, so a second signing step later in the list is
            // added to both lists again, while other steps after the first one go only to
            // saveNode.
            if (isFoundRefundNode && ("sign_hire_node".equalsIgnoreCase(step) || "sign_bid_node".equalsIgnoreCase(step))) {
                showNode.add(node);
                saveNode.add(node);
            } else if (isFoundRefundNode) {
                saveNode.add(node);
            } else {
                showNode.add(node);
            }
        }
        // Nodes are appended to rootNodeView without clearing it; the toggle listener clears it
        // before calling this method.
        if (isBidFlag) {
            iteratorCreateServiceNode(saveNode);
        } else {
            iteratorCreateServiceNode(showNode);
        }
    }

    /**
     * 遍历父节点，生成View
     *
     * @param serviceProviderNodes
     */
    private void iteratorCreateServiceNode(List<OrientParentNode> serviceProviderNodes) {
        // Builds the timeline entries in order and flags the final one so its connecting line can
        // be shortened.
        int size = serviceProviderNodes.size();
        for (int i = 0; i < size; i++) {
            boolean isLast = false;
            // With one node, index 0 and isLast are both true, so the line gets both the top
            // offset and the short height.
            if (i == size - 1) {
                isLast = true;
            }

            OrientParentNode serviceNode = serviceProviderNodes.get(i);
            View serviceProviderNodeView = createServiceProviderNodeView(i, isLast, serviceNode);
            // Each entry is appended, so callers that rebuild must empty rootNodeView first.
            rootNodeView.addView(serviceProviderNodeView);
        }
    }

    /**
     * 创建服务商-子节点View
     *
     * @param isLast
     * @param serviceProviderNode
     * @return
     */
    private View createServiceProviderNodeView(int index, boolean isLast, OrientParentNode serviceProviderNode) {
        if (serviceProviderNode == null) {
            return null;
        }

        //根
        FrameLayout rootContainer = new FrameLayout(context);
        // A FrameLayout stacks the vertical line behind the node content, so the line spans the
        // entry's height as set by the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootContainer.setLayoutParams(layoutParams);


        // The line sits in its own wrap-width layout whose match-parent height lets the 1 px line
        // stretch to the frame's height.
        LinearLayout leftLineLinearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams leftLinelayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        leftLineLinearLayout.setLayoutParams(leftLinelayoutParams);


        //左侧竖线
        ImageView leftLineImageView = new ImageView(context);
        // A 1 px wide grey line, inset 10 px, forms the timeline between node dots.
        LinearLayout.LayoutParams leftLineImgLayoutParams = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
        leftLineImgLayoutParams.leftMargin = 10;
        // The first entry's line starts 20 px down so it begins at the first dot instead of above
        // it.
        if (index == 0) {
            leftLineImgLayoutParams.topMargin = 20;
        }
        leftLineImageView.setBackgroundColor(Color.parseColor("#CFCFCF"));
        leftLineImageView.setLayoutParams(leftLineImgLayoutParams);
        // The last entry's line is cut to 25 px so the timeline ends at the last dot instead of
        // running to the bottom of the entry.
        if (isLast) {
            ViewGroup.LayoutParams lineLayoutParams = leftLineImageView.getLayoutParams();
            lineLayoutParams.height = 25;
        }
        leftLineLinearLayout.addView(leftLineImageView);


        //节点容器
        LinearLayout mainLayout = new LinearLayout(context);
        LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mainLayoutParams.bottomMargin = 30;
        mainLayout.setLayoutParams(mainLayoutParams);
        mainLayout.setOrientation(LinearLayout.VERTICAL);


        // Line first, content second: in a FrameLayout later children draw on top.
        rootContainer.addView(leftLineLinearLayout);
        rootContainer.addView(mainLayout);


        //父节点
        LinearLayout parentNodeView = createParentNodeLayout(serviceProviderNode);
        // Content order inside the entry is title, progress cards and child nodes, open/close
        // button, evaluation, then action buttons; each builder that returns null or adds nothing
        // is skipped.
        mainLayout.addView(parentNodeView);

        //子节点容器
        LinearLayout serviceNodeLayout = createChildNodeParentLayout();

        //子节点-华为云进度
        createYunProgressBar(serviceNodeLayout, serviceProviderNode);

        //子节点-阶段进度
        createPeriodProgressBar(serviceNodeLayout, serviceProviderNode);

        //子节点-子节点
        LinearLayout childNodeLayout = createChildNodeLayout();
        // The node's own open flag decides between its full child list and the list from
        // getChildNodes(5); the same choice is made again when the toggle is tapped.
        if (serviceProviderNode.isOpen()) {
            createChildNodeView(childNodeLayout, serviceProviderNode.getChildNodes());
        } else {
            createChildNodeView(childNodeLayout, serviceProviderNode.getChildNodes(5));
        }
        // Both layouts are created unconditionally above, so the child list is always added inside
        // the progress container, even when empty.
        if (childNodeLayout != null && serviceNodeLayout != null) {
            serviceNodeLayout.addView(childNodeLayout);
        }


        if (serviceNodeLayout != null) {
            mainLayout.addView(serviceNodeLayout);
        }


        //子节点-展开/收起
        LinearLayout childNodeOpenLayout = createChildNodeOpenCloseButtonView(serviceProviderNode, index, childNodeLayout);
        // The open/close row exists only for nodes with more than five children; otherwise null is
        // returned and nothing is added.
        if (childNodeOpenLayout != null) {
            mainLayout.addView(childNodeOpenLayout);
        }

        //评价布局
        LinearLayout evalLayout = createEvalView(serviceProviderNode);
        // Only evaluate steps with an evaluation node get this block.
        if (evalLayout != null) {
            mainLayout.addView(evalLayout);
        }

        //按钮布局
        LinearLayout buttonsView = createButtonView(serviceProviderNode);
        // Nodes without buttons return null here and get no button row.
        if (buttonsView != null) {
            mainLayout.addView(buttonsView);
        }

        return rootContainer;
    }


    /**
     * 创建服务商-父节点 展开收起
     *
     * @return
     */
    private LinearLayout createParentNodeOpenCloseButtonView(OrientServiceProvider serviceProvider) {
        if (serviceProvider == null) {
            return null;
        }

        // Stays null, and is returned as null, when the provider already shows all parent nodes.
        LinearLayout rootLayout = null;
        boolean isParentNodeShow = serviceProvider.isParentNodeShow();
        // Because the row is built only in the hidden state, it starts with the "view all" text
        // and down arrow; the listener switches them later.
        if (!isParentNodeShow) {
            rootLayout = new LinearLayout(context);
            rootLayout.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            rootLayout.setOrientation(LinearLayout.HORIZONTAL);
            rootLayout.setGravity(Gravity.CENTER);

            //文字
            TextView textView = new TextView(context);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER_VERTICAL);

            if (!isParentNodeShow) {
                textView.setText("查看全部工作节点 ");
            } else {
                textView.setText("收起 ");
            }

            textView.setPadding(0, 10, 5, 10);

            //箭头
            ImageView imageView = new ImageView(context);
            if (!isParentNodeShow) {
                imageView.setImageResource(R.drawable.arrow_down);
            } else {
                imageView.setImageResource(R.drawable.arrow_down);
            }
            imageView.setBackgroundResource(R.drawable.shape_gray_circular);
            imageView.setPadding(5, 5, 5, 5);

            // Text at index 0 and arrow at index 1 put the arrow to the right of the label.
            rootLayout.addView(textView, 0);
            rootLayout.addView(imageView, 1);

            // The listener gets the same text and arrow views so it can update them in place on
            // each toggle.
            rootLayout.setOnClickListener(new ParentNodeOpenCloseOnClickListener(serviceProvider, textView, imageView));
        }

        return rootLayout;
    }

    /**
     * 创建服务商-父节点
     *
     * @param serviceProviderNode
     * @return
     */
    private LinearLayout createParentNodeLayout(OrientParentNode serviceProviderNode) {
        // Builds the node title row: a 20 px dot followed by the node title.
        if (serviceProviderNode == null) {
            return null;
        }

        //根
        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);

        //左侧原点
        ImageView leftPontImageView = new ImageView(context);
        leftPontImageView.setImageResource(R.drawable.shape_gray_solid);
        LinearLayout.LayoutParams leftPontImageViewLp = new LinearLayout.LayoutParams(20, 20);
        leftPontImageViewLp.rightMargin = 10;
        leftPontImageView.setLayoutParams(leftPontImageViewLp);

        //服务商-节点状态
        int nodeStatus = serviceProviderNode.getNodeStatus();
        if (nodeStatus == 3) {
            leftPontImageView.setImageResource(R.drawable.shape_red_solid);
        } else if (nodeStatus == 2) {
            leftPontImageView.setImageResource(R.drawable.shape_red_solid);
        } else if (nodeStatus == 1) {
            leftPontImageView.setImageResource(R.drawable.shape_gray_solid);
        }


        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(15);
        textView.setText(serviceProviderNode.getNodeTitle());

        // Only status 2 turns the title orange; status 3 has a red dot but the default dark title.
        if (nodeStatus == 2) {
            textView.setTextColor(Color.parseColor("#ff6900"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
        }


        contentLayout.addView(leftPontImageView, 0);
        contentLayout.addView(textView, 1);

        rootLayout.addView(contentLayout);

        return rootLayout;
    }

    /**
     * 创建子节点父layout
     *
     * @return
     */
    private LinearLayout createChildNodeParentLayout() {
        //父Layout
        LinearLayout childNodeParentLayout = new LinearLayout(context);
        // Shared container for the progress cards and the child list; its 10 px top and 25 px
        // bottom margins separate it from the title and from the open/close row.
        LinearLayout.LayoutParams childNodeParentLayoutLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        childNodeParentLayoutLayoutParams.topMargin = 10;
        childNodeParentLayoutLayoutParams.bottomMargin = 25;
        childNodeParentLayout.setLayoutParams(childNodeParentLayoutLayoutParams);
        childNodeParentLayout.setOrientation(LinearLayout.VERTICAL);

        return childNodeParentLayout;
    }




    /**
     * 创建华为云进度
     *
     * @param parentLayout
     * @param node
     */
    private void createYunProgressBar(LinearLayout parentLayout, OrientParentNode node){
        // The card is built only when the node, its cloud progress object and the parent layout
        // are all present and the step is start_work_node.
        if (node == null) return;

        OrientHuaWeiCloud huaWeiCloud = node.getHuaWeiCloud();

        if (huaWeiCloud == null) return;

        if (parentLayout == null) return;

        // The step check is case-insensitive, matching the other step comparisons in this class.
        if (!"start_work_node".equalsIgnoreCase(node.getStep())) return;

        //工期进度，华为云对应的url，进度文字，状态码
        double projectProgress = huaWeiCloud.getProjectProgress();
        String progress = huaWeiCloud.getProgress();
        String progressUrl = huaWeiCloud.getProgressUrl();
        // type selects the status icon next to the progress text below.
        int type = huaWeiCloud.getType();

        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rootLinLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        rootLinLayoutParams.bottomMargin = 10;
        rootLayout.setLayoutParams(rootLinLayoutParams);


        ImageView wayImgView = new ImageView(context);
        wayImgView.setImageResource(R.drawable.shape_gray_triangle);
        LinearLayout.LayoutParams wayImgLayoutParams = new LinearLayout.LayoutParams(30, 30);
        wayImgLayoutParams.topMargin = 10;
        wayImgView.setLayoutParams(wayImgLayoutParams);





        //内容布局
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setBackgroundResource(R.drawable.shape_gray_rectangle_corner);
        LinearLayout.LayoutParams contentLayoutLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        // A 100 px minimum height keeps the card readable when its text is short.
        contentLayout.setMinimumHeight(100);
        contentLayout.setLayoutParams(contentLayoutLp);

        LinearLayout textContentLayout = new LinearLayout(context);
        LinearLayout.LayoutParams textContentLayoutLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textContentLayout.setOrientation(LinearLayout.VERTICAL);
        textContentLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The text column weighs 0.1 against the arrow's 1 inside a horizontal layout where both
        // are match-parent wide; the layout splits width from these weights, so changing either
        // shifts the arrow.
        textContentLayoutLp.weight = 0.1f;
        textContentLayoutLp.leftMargin = 20;
        textContentLayout.setLayoutParams(textContentLayoutLp);


        //标题
        LinearLayout menuLayout= new LinearLayout(context);
        LinearLayout.LayoutParams menuLayoutLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        menuLayoutLp.topMargin = 30;
        menuLayoutLp.bottomMargin = 15;
        menuLayout.setLayoutParams(menuLayoutLp);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);


        TextView textView = new TextView(context);
        textView.setText("当前进度");
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(13);


        LinearLayout leftIconAndText = new LinearLayout(context);
        leftIconAndText.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        leftIconAndText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        //图标
        ImageView leftIcon = new ImageView(context);
        // Types 2, 3 and 6 map to the unloaded, loading and finished icons; every other type,
        // including 0, shows the warning icon.
        if (type == 2) {
            leftIcon.setImageResource(R.drawable.state_unload);
        } else if (type == 3) {
            leftIcon.setImageResource(R.drawable.state_loading);
        } else if (type == 6) {
            leftIcon.setImageResource(R.drawable.state_finish);
        } else {
            leftIcon.setImageResource(R.drawable.state_warning);
        }
        LinearLayout.LayoutParams leftIcon_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftIcon_lp.rightMargin = 5;
        leftIcon.setLayoutParams(leftIcon_lp);


        TextView leftTextView = new TextView(context);
        leftTextView.setText(progress);
        leftTextView.setTextColor(Color.parseColor("#333333"));
        leftTextView.setTextSize(13);
        leftIconAndText.addView(leftIcon);
        leftIconAndText.addView(leftTextView);


        menuLayout.addView(textView, 0);
        menuLayout.addView(leftIconAndText, 1);

        //进度条
        WorkBenchProgressBar progressBar = new WorkBenchProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams progressBarLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30);
        progressBarLp.bottomMargin = 30;
        progressBar.setLayoutParams(progressBarLp);
        progressBar.setMax(100);
        // The double is truncated then capped at the bar maximum of 100: 45.9 becomes 45, 123.7
        // becomes 123 and then 100.
        int progress2 = (int) projectProgress;
        if (progress2 > 100) {
            progress2 = 100;
        }
        progressBar.setProgress(progress2);
        // This card always uses the orange bar, whatever the progress; the stage cards below pick
        // colours by percent.
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.node_orange_progressbar));


        textContentLayout.addView(menuLayout);
        textContentLayout.addView(progressBar);

        //右侧箭头
        TextView textViewRightArrow = new TextView(context);
        Drawable rightArrow = getResources().getDrawable(R.drawable.arrow_right);
        rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
        textViewRightArrow.setCompoundDrawables(null, null, rightArrow, null);
        LinearLayout.LayoutParams textViewRightArrowLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewRightArrowLp.rightMargin = 10;
        textViewRightArrowLp.weight = 1;
        textViewRightArrow.setLayoutParams(textViewRightArrowLp);


        contentLayout.addView(textContentLayout, 0);
        contentLayout.addView(textViewRightArrow, 1);

        rootLayout.addView(wayImgView, 0);
        rootLayout.addView(contentLayout, 1);

        parentLayout.addView(rootLayout);

        // Tapping anywhere on the card opens the progress page via the click listener below.
        rootLayout.setOnClickListener(new HuaweiCloudrogressBarOnClickListener(huaWeiCloud));
    }


    /**
     * 华为云进度条点击事件
     */
    class HuaweiCloudrogressBarOnClickListener implements View.OnClickListener {

        /**
         * Holds the cloud progress object whose URL is read on each click, not when the card is
         * built.
         */
        OrientHuaWeiCloud huaWeiCloud;
        public HuaweiCloudrogressBarOnClickListener(OrientHuaWeiCloud huaWeiCloud){
            this.huaWeiCloud = huaWeiCloud;
        }

        @Override
        public void onClick(View v) {
            // A click is logged before the URL is checked, so taps without a usable URL are
            // counted too.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("huawei_cloud", null));

            String progressUrl = huaWeiCloud.getProgressUrl();

            // A null or empty URL shows a toast and opens nothing.
            if (progressUrl == null || "".equals(progressUrl)) {
                ZbjToast.show(context, "地址参数错误...");
                return;
            }
            // The web bundle receives the URL under "url" and false under "isbreak".
            Bundle bundle = new Bundle();
            bundle.putString("url", progressUrl);
            bundle.putBoolean("isbreak", false);

            // Navigation goes through ZbjContainer by bundle name "web" rather than by starting an
            // Activity directly.
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        }
    }



    /**
     * 创建服务商-父节点-阶段进度
     *
     * @param parentLayout
     * @param node
     * @return
     */
    private void createPeriodProgressBar(LinearLayout parentLayout, OrientParentNode node) {
        // Builds one collapsible card per period node, but only for start_work_node steps with a
        // non-empty period list.
        if (node == null) {
            return;
        }

        if (parentLayout == null) {
            return;
        }

        //StageName, ItemContent, FileNum, Amount, Percent
        if (!"start_work_node".equalsIgnoreCase(node.getStep())) {
            return;
        }

        // Each period node yields one card appended to parentLayout, after the cloud progress card
        // if both exist.
        List<OrientPeriodNode> nodes = node.getPeriodNodes();
        if (nodes == null || nodes.size() == 0) {
            return;
        }

        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            OrientPeriodNode periodNode = nodes.get(i);
            String stageName = periodNode.getStageName();
            String itemContent = periodNode.getItemContent();
            String fileNum = periodNode.getFileNum();
            String amount = periodNode.getAmount();
            String percentStr = periodNode.getPercent();
            double perant = 0.0d;
            // Null, empty, "null" or unparseable percent strings leave the value at 0; the empty
            // catch turns a parse failure into 0.
            if (percentStr != null &&
                    !"".equals(percentStr) &&
                    !"null".equalsIgnoreCase(percentStr)) {
                try {
                    perant = Double.parseDouble(percentStr);
                } catch (Exception e) {
                }

            }
            // Truncation toward zero: "37.8" becomes 37 and "-0.5" becomes 0.
            int percent = (int) perant;

            LinearLayout rootLayout = new LinearLayout(context);
            rootLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rootLinLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            rootLinLayoutParams.bottomMargin = 10;
            rootLayout.setLayoutParams(rootLinLayoutParams);


            ImageView wayImgView = new ImageView(context);
            wayImgView.setImageResource(R.drawable.shape_gray_triangle);
            LinearLayout.LayoutParams wayImgLayoutParams = new LinearLayout.LayoutParams(30, 30);
            wayImgLayoutParams.topMargin = 10;
            wayImgView.setLayoutParams(wayImgLayoutParams);





            //内容布局
            LinearLayout contentLayout = new LinearLayout(context);
            contentLayout.setBackgroundResource(R.drawable.shape_gray_rectangle_corner);
            LinearLayout.LayoutParams contentLayoutLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            contentLayout.setGravity(Gravity.CENTER_VERTICAL);
            contentLayout.setMinimumHeight(100);
            contentLayout.setLayoutParams(contentLayoutLp);

            LinearLayout textContentLayout = new LinearLayout(context);
            LinearLayout.LayoutParams textContentLayoutLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textContentLayout.setOrientation(LinearLayout.VERTICAL);
            textContentLayout.setGravity(Gravity.CENTER_VERTICAL);
            textContentLayoutLp.weight = 0.1f;
            textContentLayoutLp.leftMargin = 20;
            if (nodes != null && nodes.size() > 0) {
                textContentLayoutLp.rightMargin = 10;
            }
            textContentLayout.setLayoutParams(textContentLayoutLp);


            //标题
            LinearLayout menuLayout= new LinearLayout(context);
            LinearLayout.LayoutParams menuLayoutLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            menuLayoutLp.topMargin = 30;
            menuLayoutLp.bottomMargin = 15;
            menuLayout.setLayoutParams(menuLayoutLp);
            menuLayout.setOrientation(LinearLayout.HORIZONTAL);


            TextView textView = new TextView(context);
            textView.setText(stageName);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(13);


            LinearLayout leftIconAndText = new LinearLayout(context);
            leftIconAndText.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            leftIconAndText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            TextView leftTextView = new TextView(context);
            leftTextView.setText("");
            leftTextView.setTextColor(Color.parseColor("#333333"));
            leftTextView.setTextSize(13);

            leftIconAndText.addView(leftTextView);

            TextView arrowTextView = new TextView(context);
            LinearLayout.LayoutParams arrowTextViewLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            arrowTextView.setPadding(20, 0, 0, 0);
            arrowTextView.setLayoutParams(arrowTextViewLp);
            Drawable arrowDrable = getResources().getDrawable(R.drawable.arrow_down);
            arrowDrable.setBounds(0, 0, arrowDrable.getMinimumWidth(), arrowDrable.getMinimumHeight());
            arrowTextView.setCompoundDrawables(null, null, arrowDrable, null);
            arrowTextViewLp.rightMargin = 10;
            leftIconAndText.addView(arrowTextView);

            menuLayout.addView(textView, 0);
            menuLayout.addView(leftIconAndText, 1);




            //进度条
            WorkBenchProgressBar progressBar = new WorkBenchProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            LinearLayout.LayoutParams progressBarLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30);
            progressBarLp.bottomMargin = 30;
            progressBar.setLayoutParams(progressBarLp);
            progressBar.setMax(100);
            progressBar.setProgress(percent);
            // 20 or less, including 0 and negatives, is red; 21 to 99 is orange; exactly 100 is
            // green; above 100 is red again. The bar max stays 100, so values above it fill the
            // bar.
            if (percent <= 20) {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.node_red_progressbar));
            } else if (percent > 20 && percent < 100) {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.node_orange_progressbar));
            } else if (percent == 100) {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.node_green_progressbar));
            } else if (percent > 100) {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.node_red_progressbar));
            }

            // The details panel starts hidden; only the arrow in the title row toggles it.
            LinearLayout periodChildNodeLayout = new LinearLayout(context);
            periodChildNodeLayout.setOrientation(LinearLayout.VERTICAL);
            periodChildNodeLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams periodChildNodeLayoutLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            periodChildNodeLayoutLp.bottomMargin = 15;
            periodChildNodeLayout.setLayoutParams(periodChildNodeLayoutLp);
            // The listener receives the arrow view and this panel so it can flip both without
            // searching the hierarchy.
            arrowTextView.setOnClickListener(new PeriodNodeOpenColseOnClickListener(arrowTextView, periodChildNodeLayout));


            // Exactly two detail rows: index 0 is the deliverable count, index 1 is the payment
            // amount.
            for (int cindex = 0; cindex < 2; cindex++) {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setMinimumHeight(60);
                layout.setGravity(Gravity.CENTER_VERTICAL);
                layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                //标题
                TextView titleView = new TextView(context);
                titleView.setTextColor(Color.parseColor("#333333"));
                titleView.setTextSize(13);
                LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                titleLp.weight = 1;
                titleView.setLayoutParams(titleLp);

                //内容
                TextView valueView = new TextView(context);
                valueView.setTextColor(Color.parseColor("#333333"));
                valueView.setTextSize(13);
                LinearLayout.LayoutParams valueLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                valueLp.weight = 1;
                valueView.setLayoutParams(valueLp);

                // Missing values show as 0: a null fileNum gives "0个源文件", an amount of "1500"
                // gives "1500元". The fallback also overwrites the local, so the second pass sees
                // the updated values.
                if (cindex == 0) {
                    if (fileNum == null || "".equals(fileNum)) {
                        fileNum = "0";
                    }
                    titleView.setText("交付成果");
                    valueView.setText(fileNum + "个源文件");
                } else {
                    if (amount == null || "".equals(amount)) {
                        amount = "0";
                    }
                    titleView.setText("付款金额");
                    valueView.setText(amount + "元");
                }

                layout.addView(titleView);
                layout.addView(valueView);

                //分割线
                TextView lineTextView = new TextView(context);
                // Each row is preceded by a 1 px grey divider, so the panel opens with a line
                // above the first row.
                lineTextView.setBackgroundColor(Color.parseColor("#CFCFCF"));
                LinearLayout.LayoutParams lineTextViewLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1);
                lineTextView.setLayoutParams(lineTextViewLp);

                // Divider before row, both added inside the loop, giving divider, files, divider,
                // amount.
                periodChildNodeLayout.addView(lineTextView);
                periodChildNodeLayout.addView(layout);
            }

            // Title row, bar and hidden panel stack vertically, so opening the panel grows the
            // card downward.
            textContentLayout.addView(menuLayout);
            textContentLayout.addView(progressBar);
            textContentLayout.addView(periodChildNodeLayout);

            contentLayout.addView(textContentLayout);

            rootLayout.addView(wayImgView, 0);
            rootLayout.addView(contentLayout, 1);


            // Cards are appended in period order, so their on-screen order matches the list.
            parentLayout.addView(rootLayout);
        }
    }

    /**
     * Toggles one stage card's detail panel between GONE and VISIBLE and swaps the arrow to match.
     */
    class PeriodNodeOpenColseOnClickListener implements View.OnClickListener {

        LinearLayout periodChildNodeLayout;
        TextView arrowUpDownTextView;

        public PeriodNodeOpenColseOnClickListener(TextView arrowUpDownTextView, LinearLayout periodChildNodeLayout) {
            this.periodChildNodeLayout = periodChildNodeLayout;
            this.arrowUpDownTextView = arrowUpDownTextView;
        }

        /**
         * Posting through the Activity requires the context to be an Activity; called on the UI
         * thread, as a click is, the runnable runs immediately.
         */
        @Override
        public void onClick(View v) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Drawable arrowDrawable;
                    // The current visibility is the only state; anything not VISIBLE, including
                    // INVISIBLE, counts as closed and opens.
                    if (periodChildNodeLayout.getVisibility() == View.VISIBLE) {
                        periodChildNodeLayout.setVisibility(View.GONE);
                        arrowDrawable = getResources().getDrawable(R.drawable.arrow_down);
                    } else {
                        periodChildNodeLayout.setVisibility(View.VISIBLE);
                        arrowDrawable = getResources().getDrawable(R.drawable.arrow_up);
                    }
                    // The new drawable needs bounds before setCompoundDrawables can show it.
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    arrowUpDownTextView.setCompoundDrawables(null, null, arrowDrawable, null);
                }
            });
        }
    }

    /**
     * 创建服务商-父节点-子节点
     */
    private LinearLayout createChildNodeLayout() {
        //子节点
        LinearLayout childNodeLayout = new LinearLayout(context);
        LinearLayout.LayoutParams childNodeLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        childNodeLayout.setOrientation(LinearLayout.VERTICAL);
        childNodeLayout.setLayoutParams(childNodeLayoutParams);

        return childNodeLayout;
    }

    /**
     * Adds one content-and-time block per child node; null or empty lists and a null layout add
     * nothing, leaving existing children.
     */
    private void createChildNodeView(LinearLayout childNodeLayout, List<OrientChildNode> nodes) {
        if (nodes == null || nodes.size() == 0) {
            return;
        }

        if (childNodeLayout == null) {
            return;
        }

        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            OrientChildNode child = nodes.get(i);

            //内容
            String content = child.getNodeContent();
            // Reads the provider from the field, so this method needs setData2View to have stored
            // one.
            String serviceName = serviceProvider.getServiceName();
            if (serviceName == null) {
                serviceName = "";
            }
            // "${shopName}" in the content is replaced with the provider name, or removed when the
            // name is null: "由${shopName}确认" becomes "由ABC确认" for name "ABC".
            content = content.replace("${shopName}", serviceName);

            String dateTime = child.getNodeTime();


            LinearLayout serviceNodeChildLayout = new LinearLayout(context);
            LinearLayout.LayoutParams serviceNodeChildLayoutLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            serviceNodeChildLayoutLp.topMargin = 10;
            serviceNodeChildLayoutLp.leftMargin = 30;
            serviceNodeChildLayout.setLayoutParams(serviceNodeChildLayoutLp);
            serviceNodeChildLayout.setOrientation(LinearLayout.VERTICAL);


            LinearLayout.LayoutParams serviceNodeChildTextViewLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            //内容
            TextView contentTextView = new TextView(context);
            contentTextView.setLayoutParams(serviceNodeChildTextViewLp);
            contentTextView.setTextSize(13);
            contentTextView.setTextColor(Color.parseColor("#666666"));


            //时间
            TextView datetimeTextView = new TextView(context);
            datetimeTextView.setLayoutParams(serviceNodeChildTextViewLp);
            datetimeTextView.setTextSize(10);
            datetimeTextView.setTextColor(Color.parseColor("#bebebe"));


            // Content is parsed as HTML, so markup in the node text is rendered instead of shown
            // as tags.
            contentTextView.setText(Html.fromHtml(content));
            datetimeTextView.setText(dateTime);

            serviceNodeChildLayout.addView(contentTextView);
            // The time line is added only when the time string is non-empty, so entries without a
            // time take a single line.
            if (dateTime != null && !"".equals(dateTime)) {
                serviceNodeChildLayout.addView(datetimeTextView);
            }

            childNodeLayout.addView(serviceNodeChildLayout);
        }
    }


    /**
     * 创建服务商-子节点 展开收起按钮
     *
     * @return
     */
    private LinearLayout createChildNodeOpenCloseButtonView(OrientParentNode serviceProviderNode, int index, LinearLayout childNodeLayout) {
        // Returns null unless the node has more than five children, matching the count at which
        // the child list can be shortened.
        if (serviceProviderNode == null) {
            return null;
        }

        if (childNodeLayout == null) {
            return null;
        }

        LinearLayout rootLayout = null;
        List<OrientChildNode> nodes = serviceProviderNode.getChildNodes();
        // For six children the row appears; for exactly five it does not.
        if (nodes != null && nodes.size() > 5) {
            rootLayout = new LinearLayout(context);
            LinearLayout.LayoutParams rootLyatoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rootLyatoutParams.leftMargin = 30;
            rootLayout.setLayoutParams(rootLyatoutParams);
            rootLayout.setOrientation(LinearLayout.HORIZONTAL);
            rootLayout.setGravity(Gravity.CENTER_VERTICAL);

            //文字
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL);

            // Initial text and arrow come from the node's open flag, the same flag used to choose
            // the child list when the entry was built.
            if (!serviceProviderNode.isOpen()) {
                textView.setText("展开 ");
            } else {
                textView.setText("收起 ");
            }
            textView.setPadding(0, 10, 5, 10);


            //箭头
            ImageView imageView = new ImageView(context);
            if (!serviceProviderNode.isOpen()) {
                imageView.setImageResource(R.drawable.arrow_down);
            } else {
                imageView.setImageResource(R.drawable.arrow_up);
            }

            rootLayout.addView(textView, 0);
            rootLayout.addView(imageView, 1);
            // The listener gets the child layout to rebuild and the text and arrow to update.
            rootLayout.setOnClickListener(new ChildNodeOpenCloseOnClickListener(serviceProviderNode, childNodeLayout, textView, imageView));
        }

        return rootLayout;
    }

    /**
     * 创建服务商-父节点-评价
     *
     * @param
     */
    private LinearLayout createEvalView(OrientParentNode serviceProviderNode) {

        // Returns null for any step other than evaluate, or when the node has no evaluation node,
        // so other steps get no block.
        if (serviceProviderNode == null) {
            return null;
        }

        if (!"evaluate".equalsIgnoreCase(serviceProviderNode.getStep())) {
            return null;
        }

        //服务商姓名
        String serviceName = serviceProvider.getServiceName();

        ///////////////////////////////////评价
        OrientEvalNode evalNode = serviceProviderNode.getEvalNode();
        // The extra evaluations come from the parent node, but this null check on the evaluation
        // node also suppresses them.
        if (evalNode == null) {
            return null;
        }

        // Three independent parts follow: the buyer's evaluation, the extra evaluations and the
        // provider's evaluation; each is drawn only when its data is present.
        HireEval hireEval = evalNode.getHireEval();
        List<AddEval> addEvals = serviceProviderNode.getAddEvals();
        ServiceProviderEval serviceProviderEval = evalNode.getServiceProviderEval();


        LinearLayout rootLayout = new LinearLayout(context);
        LinearLayout.LayoutParams rootLayoutlayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayoutlayoutParams.leftMargin = 30;
        rootLayoutlayoutParams.bottomMargin = 40;
        rootLayout.setLayoutParams(rootLayoutlayoutParams);

        ///////////////////////雇主评价
        if (hireEval != null) {
            // Star scores feed createStarView, which colours the first N of five stars.
            int hireAttitude = hireEval.getAttitude();
            int hireSpeed = hireEval.getSpeed();
            int hireQuality = hireEval.getQuality();
            String buyerComment = hireEval.getComment();

            String buyerEvalTag = hireEval.getTo_seller_ev();
            String buyerEvalDate = hireEval.getTo_seller_timestr();

            // One params object is shared by the title and the three star rows, giving each a 5 px
            // bottom gap.
            LinearLayout.LayoutParams evalLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            evalLayoutParams.bottomMargin = 5;

            //标题
            TextView buyerEvalTagTextView = new TextView(context);
            buyerEvalTagTextView.setLayoutParams(evalLayoutParams);
            buyerEvalTagTextView.setText("你对" + serviceName + "的评价：" + buyerEvalTag);
            buyerEvalTagTextView.setTextSize(13);
            buyerEvalTagTextView.setTextColor(Color.parseColor("#666666"));
            rootLayout.addView(buyerEvalTagTextView);

            //服务态度
            LinearLayout hireAttitudeLayout = new LinearLayout(context);
            hireAttitudeLayout.setLayoutParams(evalLayoutParams);
            hireAttitudeLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView hireAttitudeTextView = new TextView(context);
            hireAttitudeTextView.setText("服务态度：");
            hireAttitudeTextView.setTextSize(13);
            hireAttitudeTextView.setTextColor(Color.parseColor("#666666"));
            hireAttitudeLayout.addView(hireAttitudeTextView, 0);
            // The star images are appended after the label at index 0, so the label stays on the
            // left.
            createStarView(hireAttitudeLayout, hireAttitude);
            rootLayout.addView(hireAttitudeLayout);

            //完成速度
            LinearLayout hireSpeedLayout = new LinearLayout(context);
            hireSpeedLayout.setLayoutParams(evalLayoutParams);
            hireSpeedLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView hireSpeedTextView = new TextView(context);
            hireSpeedTextView.setText("完成速度：");
            hireSpeedTextView.setTextSize(13);
            hireSpeedTextView.setTextColor(Color.parseColor("#666666"));
            hireSpeedLayout.addView(hireSpeedTextView, 0);
            createStarView(hireSpeedLayout, hireSpeed);
            rootLayout.addView(hireSpeedLayout);

            //完成质量
            LinearLayout hireQualityLayout = new LinearLayout(context);
            hireQualityLayout.setLayoutParams(evalLayoutParams);
            hireQualityLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView hireQualityTextView = new TextView(context);
            hireQualityTextView.setText("完成质量：");
            hireQualityTextView.setTextSize(13);
            hireQualityTextView.setTextColor(Color.parseColor("#666666"));
            hireQualityLayout.addView(hireQualityTextView, 0);
            createStarView(hireQualityLayout, hireQuality);
            rootLayout.addView(hireQualityLayout);

            ////////////////////////////买家评价内容
            LinearLayout hireEvalLayout = new LinearLayout(context);
            // Comment and time stack under the star rows; unlike the extra evaluations, the time
            // line is added even when empty.
            hireEvalLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            hireEvalLayout.setOrientation(LinearLayout.VERTICAL);
            TextView evalContentTextView = new TextView(context);
            evalContentTextView.setText(buyerComment);
            evalContentTextView.setTextSize(13);
            TextView evalTimeTextView = new TextView(context);
            evalTimeTextView.setText(buyerEvalDate);
            evalTimeTextView.setTextSize(10);
            evalTimeTextView.setTextColor(Color.parseColor("#bebebe"));

            hireEvalLayout.addView(evalContentTextView);
            hireEvalLayout.addView(evalTimeTextView);

            rootLayout.addView(hireEvalLayout);
        }

        ///////////////////////增量评价
        if (addEvals != null && addEvals.size() > 0) {
            // Each extra evaluation becomes its own block with content and time, 10 px apart, in
            // list order.
            for (AddEval addEval : addEvals) {
                String content = addEval.getConent();
                String date = addEval.getTime();


                LinearLayout addEvalLayout = new LinearLayout(context);
                LinearLayout.LayoutParams addEvalLinearLayoutParams =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                addEvalLinearLayoutParams.topMargin = 10;
                addEvalLayout.setLayoutParams(addEvalLinearLayoutParams);
                addEvalLayout.setOrientation(LinearLayout.VERTICAL);


                //内容
                TextView addEvalTextView = new TextView(context);
                addEvalTextView.setText(content);
                addEvalTextView.setTextSize(13);
                addEvalTextView.setTextColor(Color.parseColor("#666666"));
                //时间
                TextView addEvalDatetimeTextView = new TextView(context);
                addEvalDatetimeTextView.setText(date);
                addEvalDatetimeTextView.setTextSize(10);
                addEvalDatetimeTextView.setTextColor(Color.parseColor("#bebebe"));

                addEvalLayout.addView(addEvalTextView);
                addEvalLayout.addView(addEvalDatetimeTextView);

                rootLayout.addView(addEvalLayout);
            }
        }

        ///////////////////////////卖家评价
        if (serviceProviderEval != null) {

            // The provider's part has two star rows, timeliness and cooperation, against the
            // buyer's three.
            String serviceProviderEvalTag = serviceProviderEval.getTo_buyer_ev();
            int serviceProviderEvalSpeed = serviceProviderEval.getTimeliness();
            int serviceProviderEvalCooperation = serviceProviderEval.getCooperation();
            String serviceProviderEvalComment = serviceProviderEval.getComment();
            String evalDatetime = serviceProviderEval.getTo_buyer_timestr();


            //灰色线
            ImageView lineImageView = new ImageView(context);
            // A 1 px grey divider with 15 px above and below separates the provider's part from
            // what precedes it.
            lineImageView.setBackgroundColor(Color.parseColor("#CFCFCF"));
            LinearLayout.LayoutParams lineImageViewLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lineImageViewLp.topMargin = 15;
            lineImageViewLp.bottomMargin = 15;
            lineImageView.setLayoutParams(lineImageViewLp);
            rootLayout.addView(lineImageView);

            LinearLayout.LayoutParams evalLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            evalLayoutParams.bottomMargin = 5;

            //标题
            TextView serviceProviderEvalTagTextView = new TextView(context);
            serviceProviderEvalTagTextView.setLayoutParams(evalLayoutParams);
            serviceProviderEvalTagTextView.setText(serviceName + "对你的评价：" + serviceProviderEvalTag);
            serviceProviderEvalTagTextView.setTextSize(13);
            serviceProviderEvalTagTextView.setTextColor(Color.parseColor("#666666"));
            rootLayout.addView(serviceProviderEvalTagTextView);

            //付款及时性
            LinearLayout timelinessLayout = new LinearLayout(context);
            timelinessLayout.setLayoutParams(evalLayoutParams);
            timelinessLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView timelinessTextView = new TextView(context);
            timelinessTextView.setText("付款及时性：");
            serviceProviderEvalTagTextView.setTextSize(13);
            serviceProviderEvalTagTextView.setTextColor(Color.parseColor("#666666"));
            timelinessLayout.addView(timelinessTextView, 0);
            createStarView(timelinessLayout, serviceProviderEvalSpeed);
            rootLayout.addView(timelinessLayout);

            //合作愉快度
            LinearLayout happyLayout = new LinearLayout(context);
            happyLayout.setLayoutParams(evalLayoutParams);
            happyLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView happyTextView = new TextView(context);
            happyTextView.setText("合作愉快度：");
            serviceProviderEvalTagTextView.setTextSize(13);
            serviceProviderEvalTagTextView.setTextColor(Color.parseColor("#666666"));
            happyLayout.addView(happyTextView, 0);
            createStarView(happyLayout, serviceProviderEvalCooperation);
            rootLayout.addView(happyLayout);

            ////////////////////////////卖家评价内容
            LinearLayout serviceProviderEvalLayout = new LinearLayout(context);
            serviceProviderEvalLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            serviceProviderEvalLayout.setOrientation(LinearLayout.VERTICAL);
            TextView serviceProviderEvalCommentTextView = new TextView(context);
            serviceProviderEvalCommentTextView.setText(serviceProviderEvalComment);
            serviceProviderEvalCommentTextView.setTextSize(13);
            TextView serviceProviderEvalDatetimeTextView = new TextView(context);
            serviceProviderEvalDatetimeTextView.setText(evalDatetime);
            serviceProviderEvalDatetimeTextView.setTextSize(10);
            serviceProviderEvalDatetimeTextView.setTextColor(Color.parseColor("#bebebe"));

            serviceProviderEvalLayout.addView(serviceProviderEvalCommentTextView);
            serviceProviderEvalLayout.addView(serviceProviderEvalDatetimeTextView);

            rootLayout.addView(serviceProviderEvalLayout);
        }

        return rootLayout;
    }

    /**
     * Always adds five stars: index below star is orange, the rest grey, so star 3 gives three
     * orange and two grey, 0 or less gives all grey and more than 5 gives all orange.
     */
    private void createStarView(LinearLayout parentLayout, int star) {
        for (int index = 0; index < 5; index++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the first four stars get a right margin, so there is no trailing gap after the
            // fifth.
            if (index < 4) {
                imageViewLayoutParams.rightMargin = 5;
            }
            imageView.setLayoutParams(imageViewLayoutParams);
            if (index < star) {
                imageView.setImageResource(R.drawable.orange_star);
            } else {
                imageView.setImageResource(R.drawable.gray_star);
            }
            parentLayout.addView(imageView);
        }
    }

    /**
     * 创建服务商-父节点-按钮
     *
     * @param
     */
    private LinearLayout createButtonView(OrientParentNode serviceProviderNode) {

        // Returns null when the node is null or has no buttons.
        if (serviceProviderNode == null) {
            return null;
        }

        List<OrientNodeButton> buttons = serviceProviderNode.getNodeButtons();
        // At most three buttons are drawn; the loop below breaks at the fourth.
        if (buttons != null && buttons.size() > 0) {

            LinearLayout.LayoutParams buttonsParentLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonsParentLayoutParams.leftMargin = 30;
            buttonsParentLayoutParams.bottomMargin = 25;

            //建立容器
            LinearLayout buttonsParentLayout = new LinearLayout(context);
            buttonsParentLayout.setOrientation(LinearLayout.HORIZONTAL);
            buttonsParentLayout.setGravity(Gravity.CENTER_VERTICAL);
            buttonsParentLayout.setLayoutParams(buttonsParentLayoutParams);

            LinearLayout.LayoutParams button_lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            button_lp.rightMargin = 10;


            int buttonSize = buttons.size();
            //最多三个
            for (int buttonIndex = 0; buttonIndex < buttonSize; buttonIndex++) {
                // Index 3 and above stop the loop, so with five buttons only the first three
                // appear.
                if (buttonIndex > 2) {
                    break;
                }

                OrientNodeButton nodeButton = buttons.get(buttonIndex);
                String nodeButtonTitle = nodeButton.getTitle();
                String nodeButtonCode = nodeButton.getCode();

                TextView textView = new TextView(context);
                textView.setLayoutParams(button_lp);
                textView.setText(nodeButtonTitle);

                // These four codes, case-insensitive, get the grey style with black text; any
                // other code gets the orange style.
                if ("agreement-close".equalsIgnoreCase(nodeButtonCode) || "exchange".equalsIgnoreCase(nodeButtonCode)
                        || "beforExchange".equalsIgnoreCase(nodeButtonCode) || "refuse".equalsIgnoreCase(nodeButtonCode)) {
                    textView.setBackgroundResource(R.drawable.buyer_button_gray_selector);
                    textView.setTextColor(Color.parseColor("#000000"));
                } else {
                    textView.setBackgroundResource(R.drawable.buyer_button_orange_selector);
                    textView.setTextColor(Color.parseColor("#EE712E"));
                }

                if ("confirm".equalsIgnoreCase(nodeButtonCode)) {

                }

                textView.setPadding(25, 10, 25, 10);

                buttonsParentLayout.addView(textView);

                // The tag carries the button data under key 1, the parent node under key 2 and the
                // provider under key 3; the shared listener receives the tapped view and can read
                // them back with getTag.
                SparseArray<Object> Buttontag = new SparseArray<Object>();

                Buttontag.put(1, nodeButton);//当前Button的数据
                Buttontag.put(2, serviceProviderNode);//当前父节点的数据
                Buttontag.put(3, serviceProvider);//当前服务商的数据

                textView.setTag(Buttontag);

                // Every button shares the one listener passed to setData2View; if it was null, the
                // buttons do nothing on tap.
                textView.setOnClickListener(onClickListener);

            }
            return buttonsParentLayout;
        }

        return null;
    }


    /**
     * 子节点-展开/收起-点击事件
     */
    class ChildNodeOpenCloseOnClickListener implements View.OnClickListener {

        /**
         * The node model holds the open flag, so the state survives a rebuild of the entry.
         */
        OrientParentNode serviceProviderNode;
        LinearLayout childNodeLayout;
        TextView openCloseTextView;
        ImageView openCloseArrowImageView;

        public ChildNodeOpenCloseOnClickListener(OrientParentNode serviceProviderNode, LinearLayout childNodeLayout, TextView openCloseTextView, ImageView openCloseArrowImageView) {
            this.serviceProviderNode = serviceProviderNode;
            this.childNodeLayout = childNodeLayout;
            this.openCloseTextView = openCloseTextView;
            this.openCloseArrowImageView = openCloseArrowImageView;
        }

        @Override
        public void onClick(View v) {

            // The flag is flipped on the model before the rebuild, so the runnable reads the new
            // state.
            boolean isOpen = !serviceProviderNode.isOpen();
            serviceProviderNode.setOpen(isOpen);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clearing first keeps the rebuilt list from stacking on the old one.
                    childNodeLayout.removeAllViews();
                    List<OrientChildNode> children = null;
                    if (serviceProviderNode.isOpen()) {
                        openCloseTextView.setText("收起 ");
                        openCloseArrowImageView.setImageResource(R.drawable.arrow_up);
                        children = serviceProviderNode.getChildNodes();
                    } else {
                        openCloseTextView.setText("展开 ");
                        openCloseArrowImageView.setImageResource(R.drawable.arrow_down);
                        // The collapsed state uses the same getChildNodes(5) call as the first
                        // build, so collapsing returns to the original list.
                        children = serviceProviderNode.getChildNodes(5);
                    }
                    createChildNodeView(childNodeLayout, children);
                }
            });
        }
    }


    /**
     * 父节点-展开/收起-点击事件
     */
    class ParentNodeOpenCloseOnClickListener implements View.OnClickListener {

        /**
         * Holds the provider whose parent-node-shown flag is flipped on each tap.
         */
        OrientServiceProvider serviceProvider;
        TextView openCloseTextView;
        ImageView openCloseArrowImageView;

        public ParentNodeOpenCloseOnClickListener(OrientServiceProvider serviceProvider, TextView openCloseTextView, ImageView openCloseArrowImageView) {
            this.serviceProvider = serviceProvider;
            this.openCloseTextView = openCloseTextView;
            this.openCloseArrowImageView = openCloseArrowImageView;
        }

        @Override
        public void onClick(View v) {

            // The flag is flipped on the model first; the rebuild then reads it back to decide
            // between the full and the partial list.
            boolean showNode = !serviceProvider.isParentNodeShow();
            serviceProvider.setParentNodeShow(showNode);
            ((Activity) (context)).runOnUiThread(() -> {
                // Every parent entry is discarded and rebuilt, so any open stage panels return to
                // their default hidden state, while child-list open flags survive on the nodes.
                rootNodeView.removeAllViews();
                List<OrientParentNode> nodes = serviceProvider.getParentNodes();
                // Showing renders all nodes in order; hiding returns to showPartNode, whose split
                // depends on isBidFlag as it was last set.
                if (serviceProvider.isParentNodeShow()) {
                    openCloseTextView.setText("收起 ");
                    openCloseArrowImageView.setImageResource(R.drawable.arrow_up);
                    iteratorCreateServiceNode(nodes);
                } else {
                    openCloseTextView.setText("查看全部工作节点 ");
                    openCloseArrowImageView.setImageResource(R.drawable.arrow_down);
                    showPartNode(nodes);
                }
            });

        }
    }


    /**
     * Opens the provider's shop page when the avatar is tapped; repeat taps are handled by the
     * NoDoubleClickListener base, which calls onNoDoubleClick.
     */
    class ServiceProviderOnClickListener extends NoDoubleClickListener {
        private OrientServiceProvider serviceProvider;

        public ServiceProviderOnClickListener(OrientServiceProvider serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        @Override
        public void onNoDoubleClick(View v) {
            // A missing provider or an empty id means the tap neither logs nor navigates.
            if (serviceProvider == null) {
                return;
            }

            String serviceProviderId = this.serviceProvider.getServiceProviderId();
            if (serviceProviderId == null || "".equalsIgnoreCase(serviceProviderId)) {
                return;
            }

            // The click is logged with the provider id before navigating to "shop_detail" with the
            // id under "user_id".
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("skip_shop", serviceProviderId));

            Bundle bundle = new Bundle();
            bundle.putString("user_id", serviceProviderId);
            ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
        }
    }

    /**
     * Opens the contact options for this order when the contact button is tapped.
     */
    class ContactOnClickListener extends NoDoubleClickListener {
        private OrientServiceProvider serviceProvider;

        public ContactOnClickListener(OrientServiceProvider serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        @Override
        public void onNoDoubleClick(View v) {

            if (this.serviceProvider == null) {
                return;
            }

            // The task id is passed along even when null; only a missing provider id cancels the
            // tap.
            String taskId = this.serviceProvider.getTaskId();
            String uid = this.serviceProvider.getServiceProviderId();
            if (uid == null || "".equalsIgnoreCase(uid)) {
                return;
            }

            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("contact_serviceprovider", uid));

            // Casting requires the context to be a BaseActivity, whose contact proxy is called
            // with 3, the provider id and the task id.
            BaseActivity act = (BaseActivity) context;
            act.mContactProxy.showContactForOrder(3, uid, taskId);
        }
    }

    /**
     * A plain holder pairing an index with an open flag that starts false.
     */
    static class OpenState {
        private int index;
        private boolean open = false;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}

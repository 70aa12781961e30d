/*
 * Builds a service provider card entirely in code. The card has a header row with avatar, name,
 * tags and a contact link, then a thin gray rule, then one progress node with a timeline bar,
 * title and description, and finally a right-aligned row of action buttons. Both constructors run
 * initView, which creates every child view once and keeps the ones that later take data in fields.
 * setData2View binds the click listeners and then calls the four setters in turn, each reading
 * only the first parent node of the provider. Tags and buttons are cleared before they are
 * rebuilt, so a list can rebind the same instance to another provider.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientChildNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientNodeButton;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientParentNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientServiceProvider;
import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.NoDoubleClickListener;

import java.util.List;
import java.util.regex.Matcher;

/**
 * 选标任务-会员显示
 */
public class ServiceProviderUnDirectNodeView extends LinearLayout{

    /**
     * Kept for creating child views, and used by the inner listeners for the activity cast and for
     * navigation.
     */
    private Context context;
    /**
     * These fields are assigned while initView builds the layout and are written by the setters
     * below, so they are only usable after a constructor has run initView.
     */
    ImageView avatorImageView;//服务商头像
    TextView contactTextView;//联系他
    TextView serviceProviderNameTextView;//服务商的名称
    LinearLayout tagLayout;//标签

    TextView currentNodeTitleTextView;//节点标题
    TextView currentNodeDescContentTextView;//节点的描述-内容

    /**
     * Holds the action buttons; the button setter empties and refills it on each bind.
     */
    private LinearLayout buttonLayout;

    /**
     * Stored by setData2View before the button setter runs, then attached to every action button
     * that setter creates.
     */
    private OrderDetailOrientActivity.WorkBenchOnClickListener onClickListener;

    public ServiceProviderUnDirectNodeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ServiceProviderUnDirectNodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    /**
     * Nesting is this view, then the bordered nodeLayout, then the header, the 1px rule and the
     * padded content column. The node and button views are created before the header, but card
     * order comes from the addView calls at the end, not from creation order.
     */
    private void initView(){
        //设置阴影
        LinearLayout nodeLayout = new LinearLayout(context);
        nodeLayout.setOrientation(VERTICAL);
        nodeLayout.setBackgroundResource(R.drawable.shape_gray_frame);
        nodeLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));


        //灰色分隔线
        ImageView grayImageView = new ImageView(context);
        grayImageView.setBackgroundColor(Color.parseColor("#BEBEBE"));
        // Plain int sizes in LayoutParams are raw pixels, so the rule is exactly 1 pixel high
        // whatever the screen density.
        LayoutParams imageViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        grayImageView.setLayoutParams(imageViewParams);


        LinearLayout nodeContentViewParent = new LinearLayout(context);
        nodeContentViewParent.setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // No bottom margin here; the space under the content comes from the button row's 20px
        // bottom margin.
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 20;
        layoutParams.topMargin = 20;
        nodeContentViewParent.setLayoutParams(layoutParams);


        //中间节点的view
        View nodeLayoutView = createNodeView();
        nodeContentViewParent.addView(nodeLayoutView);


        //按钮
        View buttonLayoutView = createButtonView();
        nodeContentViewParent.addView(buttonLayoutView);

        nodeLayout.addView(createServiceProviderView());
        nodeLayout.addView(grayImageView);
        nodeLayout.addView(nodeContentViewParent);

        // The bordered card is the only child this view ever adds.
        addView(nodeLayout);
    }

    /**
     * 顶部服务商的View
     */
    private RelativeLayout createServiceProviderView(){
        // The header has a fixed 160px height, and its children are centred vertically within it.
        RelativeLayout serviceProviderLayout = new RelativeLayout(context);
        serviceProviderLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,160));
        serviceProviderLayout.setBackgroundResource(R.drawable.shape_gray_rectangle);


        //第一部分(avator),(头像)
        avatorImageView = new ImageView(context);//设置图片
        // The ids must be set, because the middle column's RIGHT_OF and LEFT_OF rules below refer
        // to them. Each card uses the same two ids, which is enough since the rules only look
        // inside this RelativeLayout.
        avatorImageView.setId(R.id.tag_first);
        avatorImageView.setImageResource(R.drawable.discover_server_header);

        //设置布局
        RelativeLayout.LayoutParams avatorParam = new RelativeLayout.LayoutParams(130,130);
        avatorParam.setMargins(15,0,20,0);
        avatorParam.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        avatorImageView.setLayoutParams(avatorParam);

        serviceProviderLayout.addView(avatorImageView);


        //第二部分（相对与父布局的右边-contactTextView（联系他））
        contactTextView = new TextView(context);
        contactTextView.setId(R.id.tag_second);
        Drawable drawableLeft = getResources().getDrawable(R.drawable.contact_ico);
        // setCompoundDrawables draws a drawable within the bounds it already has, so the bounds
        // must be set first or the icon would not show. Passing it as the second argument puts it
        // above the label, not to its left.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        contactTextView.setCompoundDrawables(null, drawableLeft, null, null);
        contactTextView.setText("联系他");

        //设置布局
        RelativeLayout.LayoutParams contactParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        contactParams.setMargins(15,15,20,15);
        // The contact link is pinned to the right edge and centred vertically, and the middle
        // column fills the space left between it and the avatar.
        contactParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        contactParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        contactTextView.setLayoutParams(contactParams);

        serviceProviderLayout.addView(contactTextView);

        //第三部分（相对与头像的右边，相对于联系他的左边）
        LinearLayout thirdViewParentLayout = new LinearLayout(context);
        thirdViewParentLayout.setOrientation(VERTICAL);

        //设置布局
        RelativeLayout.LayoutParams thirdViewParentParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        // The column fills whatever width remains between the avatar on the left and the contact
        // link on the right.
        thirdViewParentParams.addRule(RelativeLayout.RIGHT_OF,avatorImageView.getId());
        thirdViewParentParams.addRule(RelativeLayout.LEFT_OF,contactTextView.getId());
        thirdViewParentParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        thirdViewParentLayout.setLayoutParams(thirdViewParentParams);

        //(1)服务商名称
        serviceProviderNameTextView = new TextView(context);

        //设置布局
        LinearLayout.LayoutParams serviceProviderNameParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        serviceProviderNameParams.topMargin = 20;
        serviceProviderNameParams.bottomMargin = 10;
        // Name and tag row both have weight 1, so they share the column's height between them.
        serviceProviderNameParams.weight = 1;

        serviceProviderNameTextView.setLayoutParams(serviceProviderNameParams);


        //（2）标签
        tagLayout = new LinearLayout(context);
        // Tags sit at the bottom of their share of the column, 30px above its lower edge.
        tagLayout.setGravity(Gravity.BOTTOM);//设置底对齐

        //设置布局
        LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        tagParams.bottomMargin = 30;
        tagParams.weight = 1;
        tagLayout.setLayoutParams(tagParams);


        thirdViewParentLayout.addView(serviceProviderNameTextView);
        thirdViewParentLayout.addView(tagLayout);

        serviceProviderLayout.addView(thirdViewParentLayout);
        return serviceProviderLayout;
    }


    /**
     * 给TagLayout设置数据
     * @param serviceProvider
     */
    private void setTagData2TagLayout(OrientServiceProvider serviceProvider){
        if(serviceProvider == null){
            return;
        }
        List<String> tag = serviceProvider.getTag();
        if(tagLayout == null){return;}
        // Cleared before the empty-list check, so a rebound card never keeps the previous
        // provider's tags, even when the new provider has none.
        tagLayout.removeAllViews();
        if(tag == null || tag.size() == 0){
            return;
        }
        //设置布局
        LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        tagParams.rightMargin = 10;

        for(String temp:tag){
            // Entries equal to "null" in any letter case, and empty entries, produce no tag.
            if("null".equalsIgnoreCase(temp) || "".equals(temp)){
                continue;
            }
            TextView textView = new TextView(context);
            textView.setTextSize(9);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setLayoutParams(tagParams);
            textView.setText(temp);
            // The background depends on the exact tag text. Three specific strings get red, blue
            // and yellow shapes, and any other text falls back to orange; for example a tag "VIP"
            // would be orange.
            if ("天蓬网".equals(temp)) {
                textView.setBackgroundResource(R.drawable.shape_red_corner);
            } else if ("企业".equals(temp)) {
                textView.setBackgroundResource(R.drawable.shape_blue_corner);
            } else if ("个人".equals(temp)) {
                textView.setBackgroundResource(R.drawable.shape_yellow_corner);
            } else {
                textView.setBackgroundResource(R.drawable.shape_orange_corner);
            }
            textView.setPadding(15, 5, 15, 5);
            tagLayout.addView(textView);
        }
    }


    /**
     * A null provider returns before anything is touched, so the card keeps whatever it showed
     * before. Otherwise both click listeners are created anew each call, capturing this provider.
     */
    public void setData2View(OrientServiceProvider serviceProvider,OrderDetailOrientActivity.WorkBenchOnClickListener onClickListener){
        if(serviceProvider == null){return;}
        this.onClickListener = onClickListener;

         //设置服务商联系点击事件
        contactTextView.setOnClickListener(new ContactOnClickListener(serviceProvider));
        //点击头像
        avatorImageView.setOnClickListener(new ServiceProviderOnClickListener(serviceProvider));

        // The listener field is already set at this point, which the button setter depends on
        // because it attaches that field to each button.
        setServiceProviderData2View(serviceProvider);
        setTagData2TagLayout(serviceProvider);
        setServiceProviderNodeData2View(serviceProvider);
        setServiceProviderNodeButtonData2View(serviceProvider);
    }

    /**
     * 节点View
     */
    private View createNodeView(){
        // The FrameLayout lays the 1px timeline bar and the text column on top of each other. The
        // gray split line goes below that frame, inside the outer column.
        LinearLayout currentNodeParentView = new LinearLayout(context);
        currentNodeParentView.setOrientation(VERTICAL);
        ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParams viewPagerLiParams = new LayoutParams(params2);
        viewPagerLiParams.bottomMargin = 10;
        currentNodeParentView.setLayoutParams(viewPagerLiParams);


        FrameLayout currentNodeLayout = new FrameLayout(context);
        LayoutParams params3 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.bottomMargin = 10;
        currentNodeLayout.setLayoutParams(params3);



        //最外层的时间轴
        LinearLayout timeAxisLayout = new LinearLayout(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        timeAxisLayout.setLayoutParams(params);

        //灰色的时间轴
        ImageView picestTimeAxis = new ImageView(context);
        picestTimeAxis.setBackgroundColor(Color.parseColor("#CFCFCF"));
        // The timeline is 1px wide and 10px in from the left. The title dot is 20px wide and
        // starts at the column's left edge, so its centre is also at 10px and the line runs
        // through the dot's middle.
        LayoutParams params1 = new LayoutParams(1,ViewGroup.LayoutParams.MATCH_PARENT);
        params1.leftMargin = 10;
        params1.topMargin = 10;
        picestTimeAxis.setLayoutParams(params1);
        timeAxisLayout.addView(picestTimeAxis);


        LinearLayout currentNodeTextLayout = new LinearLayout(context);
        LayoutParams params2_ = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        currentNodeTextLayout.setMinimumHeight(30);
        currentNodeTextLayout.setGravity(Gravity.CENTER_VERTICAL);
        currentNodeTextLayout.setLayoutParams(params2_);
        currentNodeTextLayout.setOrientation(VERTICAL);


        LinearLayout titleLayout = createTitleLayout();
        LinearLayout currentNodeDescView = createDescView();
        ImageView splitView = createSplitLineView();

        // The create methods above each return a newly built view, so these checks pass.
        if(titleLayout != null){
            currentNodeTextLayout.addView(titleLayout);
        }
        if(currentNodeDescView != null){
            currentNodeTextLayout.addView(currentNodeDescView);//节点内容
        }


        // Added in this order, the text column draws over the timeline bar.
        currentNodeLayout.addView(timeAxisLayout);
        currentNodeLayout.addView(currentNodeTextLayout);
        currentNodeParentView.addView(currentNodeLayout);



        if(splitView != null){
            currentNodeParentView.addView(splitView);//显示线条
        }

        return currentNodeParentView;
    }

    /**
     * 节点标题
     */
    private LinearLayout createTitleLayout(){

        LinearLayout mLinearLayout = new LinearLayout(context);
        mLinearLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);

        ImageView orientTimeAxisImageView = new ImageView(context);
        orientTimeAxisImageView.setImageResource(R.drawable.shape_gray_solid);
        // The dot is 20x20 pixels with a 10px gap before the title text.
        LayoutParams params_ = new LayoutParams(20,20);
        params_.rightMargin = 10;
        orientTimeAxisImageView.setLayoutParams(params_);
        // Of the two images set on the dot, the last one is the one displayed.
        orientTimeAxisImageView.setImageResource(R.drawable.shape_red_solid);

        currentNodeTitleTextView =new TextView(context);
        currentNodeTitleTextView.setTextSize(15);
        currentNodeTitleTextView.setTextColor(Color.parseColor("#ff6900"));

        // The explicit indexes put the dot first and the title after it.
        mLinearLayout.addView(orientTimeAxisImageView,0);
        mLinearLayout.addView(currentNodeTitleTextView,1);

        return mLinearLayout;
    }


    /**
     * 节点内容
     */
    private LinearLayout createDescView(){
        LinearLayout nodeContent = new LinearLayout(context);
        nodeContent.setOrientation(VERTICAL);
        LayoutParams params_ = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        nodeContent.setLayoutParams(params_);


        //设置节点内容
        currentNodeDescContentTextView = new TextView(context);
        // The description has 10px padding above and below, and its margins indent it 30px on both
        // sides from the title row.
        currentNodeDescContentTextView.setPadding(0,10,0,10);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 30;
        params.rightMargin = 30;
        currentNodeDescContentTextView.setLayoutParams(params);

        nodeContent.addView(currentNodeDescContentTextView);

        return nodeContent;
    }


    /**
     * 分割线
     */
    private ImageView createSplitLineView(){
        //加个分割线
        ImageView mView = new ImageView(context);
        LayoutParams params_2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        mView.setLayoutParams(params_2);
        mView.setBackgroundColor(Color.parseColor("#CFCFCF"));
        return mView;
    }

    /**
     * 设置按钮
     * @return
     */
    private LinearLayout createButtonView(){
        // Kept in a field so the button setter can clear and refill the row on each bind.
        buttonLayout = new LinearLayout(context);

        LayoutParams buttonLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.topMargin = 10;
        buttonLayoutParams.bottomMargin = 20;
        buttonLayout.setOrientation(HORIZONTAL);
        // Buttons are packed against the right edge and centred vertically in the row.
        buttonLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        buttonLayout.setLayoutParams(buttonLayoutParams);
        return buttonLayout;
    }


    /**
     * 设置服务商的头像和名称
     * @param serviceProvider
     */
    public void setServiceProviderData2View(OrientServiceProvider serviceProvider){
        // Public, so it can refresh just the avatar and name. The logo URL is loaded into the
        // avatar with full disk caching and centre crop, and the default header image is used as
        // both placeholder and error image.
        if(serviceProvider == null){return;}
        String serviceProviderName = serviceProvider.getServiceName();
        String avatorImageUrl = serviceProvider.getServiceLogo();

        try {
            Glide.with(context)
                    .load(avatorImageUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                            .placeholder(R.drawable.discover_server_header).error(R.drawable.discover_server_header))
                    .into(avatorImageView);
        }catch (Exception e){
            // A failure to start the load is only logged as a warning, so the name below is still
            // set.
            ZbjLog.w("Glide","context被回收，请注意...");
        }

        serviceProviderNameTextView.setText(serviceProviderName);

    }

    /**
     * 设置服务商当前的节点
     * 只取第一个父节点
     * @param serviceProvider
     */
    public void setServiceProviderNodeData2View(OrientServiceProvider serviceProvider){

        // Any missing level returns early: no parent nodes, a null first parent, or no child
        // nodes. In each case the title and description keep their previous text.
        if(serviceProvider == null){return;}
        String serviceProviderName = serviceProvider.getServiceName();

        List<OrientParentNode> parentNodes = serviceProvider.getParentNodes();
        if(parentNodes == null || parentNodes.size() == 0){
            return;
        }
        // Only index 0 is used; any later parent nodes are never shown.
        OrientParentNode parentNodeModel = parentNodes.get(0);//只取第一个父节点
        if(parentNodeModel == null){
            return;
        }
        String parentNodeTitle = parentNodeModel.getNodeTitle();//父节点的名称
        List<OrientChildNode> orientChildNodes = parentNodeModel.getChildNodes();
        if(orientChildNodes == null || orientChildNodes.size() == 0){
            return;
        }
        //只取第一个子节点
        OrientChildNode childNodeModel = orientChildNodes.get(0);
        String childNodeContent = childNodeModel.getNodeContent();//内容
        // Every "${shopName}" placeholder is replaced with the provider name, or with "" when the
        // name is null. quoteReplacement makes $ and \ in the name literal, so the content
        // "${shopName} replied" with the name "A$1" gives "A$1 replied".
        childNodeContent = childNodeContent.replaceAll("\\$\\{shopName\\}",Matcher.quoteReplacement(serviceProviderName == null ? "" : serviceProviderName));//给名字替换具体的服务商
        String childNodeTime = childNodeModel.getNodeTime();//时间

        currentNodeTitleTextView.setText(parentNodeTitle);
        currentNodeDescContentTextView.setText(childNodeContent);
    }

    /**
     * 设置节点按钮，最多显示前三个
      */
    private void setServiceProviderNodeButtonData2View(OrientServiceProvider serviceProvider){
        // The row is cleared before the checks, so a provider without buttons shows an empty row
        // instead of the previous provider's buttons.
        if(serviceProvider == null){return;}
        buttonLayout.removeAllViews();


        List<OrientParentNode> parentNodes = serviceProvider.getParentNodes();
        if(parentNodes == null || parentNodes.size() == 0){
            return;
        }
        OrientParentNode parentNode = parentNodes.get(0);
        if(parentNode == null){return;}
        List<OrientNodeButton> nodeButtons = parentNode.getNodeButtons();
        if(nodeButtons == null || nodeButtons.size() == 0){
            return;
        }

        if(nodeButtons != null && nodeButtons.size() > 0){
            LinearLayout.LayoutParams butonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            butonParams.leftMargin = 10;
            // Only indexes 0 to 2 are visited. With 5 buttons, indexes 3 and 4 are ignored; with 2
            // buttons the loop stops after index 1.
            int length = nodeButtons.size();
            for(int i = 0;i < length && i <= 2 ; i++){
                OrientNodeButton mNodeButtonModel = nodeButtons.get(i);
                String buttonTitle = mNodeButtonModel.getTitle();
                String buttonCode = mNodeButtonModel.getCode();
                String buttonDetailURl = mNodeButtonModel.getUrl();
                // A hidden button still uses one of the three slots. For example, if index 1 is
                // hidden among 5 buttons, only indexes 0 and 2 are shown.
                if(!mNodeButtonModel.isShow()){//按钮隐藏，直接不显示了
                    continue;
                }
                TextView textView = new TextView(context);
                textView.setLayoutParams(butonParams);
                // Codes are compared ignoring case. These four codes get the gray style with black
                // text, and every other code, including null, gets the orange style.
                if("agreement-close".equalsIgnoreCase(buttonCode)
                        || "exchange".equalsIgnoreCase(buttonCode)
                        || "beforExchange".equalsIgnoreCase(buttonCode)
                        || "refuse".equalsIgnoreCase(buttonCode)){//按钮(灰色)
                    textView.setBackgroundResource(R.drawable.buyer_button_gray_selector);
                    textView.setTextColor(Color.parseColor("#000000"));
                }else{//按钮(橙色)
                    textView.setBackgroundResource(R.drawable.buyer_button_orange_selector);
                    textView.setTextColor(Color.parseColor("#EE712E"));
                }

                textView.setPadding(25,10,25,10);
                buttonLayout.addView(textView);


                // Keys 1, 2 and 3 hold the button model, the first parent node and the provider.
                // The one listener shared by all buttons can therefore find what was clicked from
                // the view's tag.
                SparseArray<Object> sparseArray = new SparseArray<>();
                sparseArray.put(1,mNodeButtonModel);//存放按钮Model
                sparseArray.put(2,parentNode);//存放父节点
                sparseArray.put(3,serviceProvider);//存放服务商
                textView.setTag(sparseArray);
                // The listener set here is whatever setData2View last stored, and it may be null.
                textView.setOnClickListener(onClickListener);
                textView.setText(buttonTitle);
            }
        }
    }

    /**
     * Handles the contact link through NoDoubleClickListener, using the provider captured when the
     * card was bound.
     */
    class ContactOnClickListener extends NoDoubleClickListener {
        private OrientServiceProvider serviceProvider;

        public ContactOnClickListener(OrientServiceProvider serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        @Override
        public void onNoDoubleClick(View v) {
            if(serviceProvider == null){
                return;
            }
            String serviceProviderId = serviceProvider.getServiceProviderId();//服务商的ID
            String taskId = serviceProvider.getTaskId();//任务id
            // With a null or empty provider id nothing happens, not even the click log. Otherwise
            // a "contact_serviceprovider" click is logged with the id, then the hosting activity's
            // contact proxy is asked to show contact for the id and task id. Because of this cast,
            // the view's context must be a BaseActivity.
            if(serviceProviderId == null || "".equalsIgnoreCase(serviceProviderId)){
                return;
            }

            //添加流水
               ZbjClickManager
                    .getInstance()
                    .insertNormalLog(new ClickElement("contact_serviceprovider", serviceProviderId));


            ((BaseActivity) context).mContactProxy.showContactForOrder(3, serviceProviderId, taskId);

        }


    }


    /**
     * Handles avatar taps and opens the provider's shop page, using the provider captured at bind
     * time.
     */
    class ServiceProviderOnClickListener extends NoDoubleClickListener{

        private OrientServiceProvider serviceProvider;//服务商Model

        public ServiceProviderOnClickListener(OrientServiceProvider serviceProvider){
            this.serviceProvider = serviceProvider;
        }

        @Override
        public void onNoDoubleClick(View v) {
            if(serviceProvider == null){
                return;
            }
            String serviceProviderId = serviceProvider.getServiceProviderId();
            // As with the contact link, a missing id stops everything. Otherwise a "skip_shop"
            // click is logged before the shop page is opened.
            if(serviceProviderId == null || "".equalsIgnoreCase(serviceProviderId)){
                return;
            }
            //添加流水
           ZbjClickManager
                    .getInstance()
                    .insertNormalLog(new ClickElement("skip_shop", serviceProviderId));


            // The provider id is passed under the key "user_id" to the "shop_detail" bundle opened
            // through ZbjContainer.
            Bundle bundle = new Bundle();
            bundle.putString("user_id", serviceProviderId);
            ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);

        }
    }
}

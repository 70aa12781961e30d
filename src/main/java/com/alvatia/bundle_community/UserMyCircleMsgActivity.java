package com.alvatia.bundle_community;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_basic.user.model.MsgUnReadModel;
import com.alvatia.bundle_community.model.MsgUnreadMsgResponse;
import com.alvatia.net.ZbjDataCallBack;

public class UserMyCircleMsgActivity extends ZbjBaseActivity implements View.OnClickListener {

    private CommunityLogic communityLogic;
    private ImageView backView;
    private RelativeLayout pingLunLayout,zanLayout,noticeLayout;
    private TextView pinglunNumView,zanNumView,noticeNumView;
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_msg);
        communityLogic = new CommunityLogic(this);
        initView();
    }

    private void initView(){

        noticeLayout = (RelativeLayout) findViewById(R.id.msg_notice_layout);
        pingLunLayout = (RelativeLayout) findViewById(R.id.msg_pinglun_layout);
        zanLayout = (RelativeLayout) findViewById(R.id.msg_zan_layout);
        backView = (ImageView) findViewById(R.id.back);
        noticeNumView = (TextView) findViewById(R.id.msg_notice_num);
        pinglunNumView = (TextView) findViewById(R.id.msg_pinglun_num);
        zanNumView = (TextView) findViewById(R.id.msg_zan_num);

        noticeLayout.setOnClickListener(this);
        pingLunLayout.setOnClickListener(this);
        zanLayout.setOnClickListener(this);
        backView.setOnClickListener(this);

        initData();
    }

    private void initData(){
        communityLogic.doGetMsgUnReadCount(new ZbjDataCallBack<MsgUnreadMsgResponse>() {
            @Override
            public void onComplete(int state, MsgUnreadMsgResponse data, String msg) {
                if(state == 0 && data!=null && data.getData() != null){
                    loadData(data.getData());
                    CommunityFragment.setData(data.getData());
                }

            }
        },false);
    }

    private void loadData(MsgUnReadModel data){
        if(data.getAdviceCount() == 0){
            noticeNumView.setVisibility(View.GONE);
        }else{
            noticeNumView.setVisibility(View.VISIBLE);
            noticeNumView.setText(""+data.getAdviceCount());
        }
        if(data.getCommentCount() == 0){
            pinglunNumView.setVisibility(View.GONE);
        }else{
            pinglunNumView.setVisibility(View.VISIBLE);
            pinglunNumView.setText(""+data.getCommentCount());
        }
        if(data.getPraiseCount() == 0){
            zanNumView.setVisibility(View.GONE);
        }else{
            zanNumView.setVisibility(View.VISIBLE);
            zanNumView.setText(""+data.getPraiseCount());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back){
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
            this.finish();
        }else if(id == R.id.msg_notice_layout){
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("notice", null));
            ZbjContainer.getInstance().goBundle(this,"circle_msg_notice",null);
        }else if(id == R.id.msg_zan_layout){
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sns_praise", null));
            ZbjContainer.getInstance().goBundle(this,"circle_msg_zan",null);
        }else if(id == R.id.msg_pinglun_layout){
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_reply", null));
            ZbjContainer.getInstance().goBundle(this,"circle_msg_pinglun",null);
        }
    }
}

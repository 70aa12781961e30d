/*
 * Runs a tap-driven voice capture flow in which the first tap on the circle view starts speech
 * recognition and the second stops it and shows an analysing state. Recognizer status comes back
 * as Handler messages, and a finished non-empty transcript is sent to VoiceProxy for category
 * suggestions. The proxy's callbacks open VoicePubDemandActivity, with either the top suggested
 * category (page_type 1) or only the text (page_type 2), and then close this screen. The type
 * field is the shared state that gates taps, and recognition errors or empty results reset it to
 * default.
 */
package com.alvatia.voice.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.voice.CommonRecordParams;
import com.alvatia.voice.IStatus;
import com.alvatia.voice.MessageStatusRecogListener;
import com.alvatia.voice.MyRecognizer;
import com.alvatia.voice.OnlineRecordParams;
import com.alvatia.voice.listener.VoiceDataListener;
import com.alvatia.voice.model.SentenceAnalysisResponse;
import com.alvatia.voice.proxy.VoiceProxy;
import com.alvatia.voice.widget.RecordCirclesView;

import java.util.List;
import java.util.Map;

public class VoiceRecordDemandActivity extends BaseActivity implements IStatus, VoiceDataListener {

    /**
     * Values for type: default accepts a start tap, record accepts a stop tap, and analysis
     * ignores taps until a result arrives.
     */
    private static final int TYPE_DEFALUT = 0;
    private static final int TYPE_RECORD = 1;
    private static final int TYPE_ANALYSIS = 2;

    private TextView tvState;
    private RecordCirclesView vpOp;

    protected Handler handler;

    // 识别控制器，使用MyRecognizer控制识别的流程
    protected MyRecognizer myRecognizer;

    // ================== 初始化参数设置开始 ==========================
    /**
     * 识别的API参数
     */
    protected CommonRecordParams apiParams;

    private int type;//0 默认 1 录制中 2 分析中
    /**
     * Starts empty and holds the last cleaned transcript, which is later forwarded under the
     * "content" extra.
     */
    private String content="";
    private VoiceProxy proxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.fragment_voide_record_pub);
        initView();
        proxy =new VoiceProxy(VoiceRecordDemandActivity.this);

        // Clears the "infile" entry from the same default preferences that start() passes to
        // apiParams.fetch, before any recognition starts, so a value left from before is not
        // picked up.
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove("infile").commit();
        initRecog();
        tvState.setText(getString(R.string.say_you_demand));
        vpOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only these two transitions exist; a tap while type is analysis matches neither
                // branch and does nothing.
                if (type==TYPE_DEFALUT){
                    type =TYPE_RECORD;
                    tvState.setText(getString(R.string.record_you_demand));
                    vpOp.startVoice();
                    start();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("voice_demand_start",null));
                }else if (type ==TYPE_RECORD){
                    type =TYPE_ANALYSIS;
                    tvState.setText(getString(R.string.discuss_you_demand));
                    vpOp.analysisVoice();
                    stop();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("voice_demand_end",null));
                }
            }
        });
    }

    private void initView() {
        tvState = findViewById(R.id.voice_pub_state);
        vpOp = findViewById(R.id.voice_pub_op);
        ImageView back = findViewById(R.id.ivNav_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                finish();
            }
        });
    }


    /**
     * Must run before start(), because it creates myRecognizer and apiParams; the Handler is
     * created in onCreate, so handleMsg runs on that thread's looper and may update views.
     */
    protected void initRecog() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };
        MessageStatusRecogListener listener = new MessageStatusRecogListener(handler);
        myRecognizer = new MyRecognizer(this, listener);
        apiParams = getApiParams();
    }


    protected void handleMsg(Message msg) {
        switch (msg.what) { // 处理MessageStatusRecogListener中的状态回调
            // Completion: one trailing ASCII or full-width comma is removed, for example "logo
            // design," becomes "logo design"; a blank or whitespace-only result is treated like an
            // error, otherwise type stays at analysis while the category request runs.
            case 6: // 识别完成
                content =msg.obj.toString();
                if(content.endsWith(",") || content.endsWith("，")){
                    content = content.substring(0, content.length()-1);
                }
                if (TextUtils.isEmpty(content.trim())){
                    type =TYPE_DEFALUT;
                    tvState.setText(getString(R.string.say_you_demand));
                    vpOp.stopVoice();
                    showTip("无法识别，请点击按钮重试");
                }else {
                    tvState.setText(getString(R.string.discuss_you_demand));
                    proxy.getRecommendCategory(content);
                }
                break;
            // A recognition error returns everything to the idle state so the next tap starts
            // recording again.
            case 7: // 识别出错
                type =TYPE_DEFALUT;
                tvState.setText(getString(R.string.say_you_demand));
                vpOp.stopVoice();
                showTip("无法识别，请点击按钮重试");
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Releases the recognizer and stops the view's thread before the activity is torn down.
        if (myRecognizer != null) {
            myRecognizer.release();
        }
        vpOp.stopThread();
        super.onDestroy();
    }

    // ================== 识别控制部分 ==========================



    /**
     * 获取API参数
     * 子类可以覆盖
     *
     * @return CommonRecordParams的子类
     */
    protected CommonRecordParams getApiParams() {
        return new OnlineRecordParams(this);
    }


    /**
     * Recognition parameters are re-read from default preferences on every start, so preference
     * changes take effect on the next tap.
     */
    protected void start() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = apiParams.fetch(sp);
        if (myRecognizer != null) {
            myRecognizer.start(params);
        }
    }

    private void stop() {
        myRecognizer.stop();
    }

    private void cancel() {
        myRecognizer.cancel();
    }

    @Override
    public void onCategoryDateGet(SentenceAnalysisResponse dataResponse) {
        Bundle bundle =new Bundle();
        Intent intent = new Intent(VoiceRecordDemandActivity.this, VoicePubDemandActivity.class);
        if (dataResponse.getData().getCategoryVOs()!=null&&dataResponse.getData().getCategoryVOs().size()>0){
            PubBidDemandCategorySndData snd = dataResponse.getData().getCategoryVOs().get(0);
            bundle.putInt("page_type",1);//初始化界面跳转
            bundle.putSerializable("index_data",refreshIndexCategoryData(dataResponse));
            bundle.putString("content",content);
            bundle.putInt("pub_category_id",dataResponse.getData().getCategoryVOs().get(0).getPubCategory2Id());
            bundle.putString("pub_category_name",dataResponse.getData().getCategoryVOs().get(0).getCategory2Name());
            bundle.putSerializable("selected_index_data",snd);
        }else {
            bundle.putInt("page_type",2);//未识别的情况
            bundle.putString("content",content);
        }
        intent.putExtras(bundle);
        // Resets the idle state before navigating, then finishes so that back navigation skips
        // this screen.
        type =TYPE_DEFALUT;
        vpOp.stopVoice();
        startActivity(intent);
        finish();
    }

    @Override
    public void onCategoryDateFailed(String error) {
        Intent intent = new Intent(VoiceRecordDemandActivity.this, VoicePubDemandActivity.class);
        Bundle bundle =new Bundle();
        bundle.putInt("page_type",2);
        bundle.putString("content",error);
        intent.putExtras(bundle);
        type =TYPE_DEFALUT;
        vpOp.stopVoice();
        startActivity(intent);
        finish();
    }

    /**
     * Builds index data for the next screen from the index response cached under
     * "CACHE_PUB_DEMAND": a synthetic first-level "推荐类目" entry, whose id is the first suggestion's
     * first-level id and whose children are all suggestions, is inserted at position 0 of the
     * cached category list. It returns null when nothing is cached or the cached response has no
     * data. The caller ensures getCategoryVOs() is non-empty, so get(0) has an element.
     */
    private PubBidDemandIndexResponse.PubBidDemandIndexData refreshIndexCategoryData(SentenceAnalysisResponse dataResponse){
        //发需求首页数据刷新逻辑
        if (ZbjDataCache.getInstance().getModelData("CACHE_PUB_DEMAND")!=null){
            if (((PubBidDemandIndexResponse)ZbjDataCache.getInstance().getModelData("CACHE_PUB_DEMAND")).getData()!=null){
                PubBidDemandIndexResponse.PubBidDemandIndexData indexData = ((PubBidDemandIndexResponse)ZbjDataCache.getInstance().getModelData("CACHE_PUB_DEMAND")).getData();
                List<PubBidDemandCategoryFirstData> dataList= indexData.getCategoryNewTaskList();
                PubBidDemandCategoryFirstData data = new PubBidDemandCategoryFirstData();
                data.setCategory1Name("推荐类目");
                data.setCtgy1Id(dataResponse.getData().getCategoryVOs().get(0).getCtgy1Id());
                data.setChildCategorys(dataResponse.getData().getCategoryVOs());
                dataList.add(0,data);
                indexData.setCategoryNewTaskList(dataList);
                return indexData;
            }else {
                return null;
            }
        }
        return null;
    }
}

/*
 * Draws a voice-recording button on a translucent SurfaceView from a background render thread, in
 * one of three states: idle (filled circle, icon and prompt), record (breathing halo, expanding
 * ripple rings, frame animation and a dotted label) and analysis (small icons flying outward in
 * five directions while a center icon spins). The draw thread owns two helper threads. One appends
 * a ripple to circleList every INTERVAL ms. The other appends a flying icon to analysisSendImages
 * every ANALYSIS_INTERVAL ms. The draw thread animates and prunes both lists, and every access
 * locks the list itself. Surface callbacks start, pause or resume the draw thread, and startVoice,
 * analysisVoice and stopVoice switch state and pause or resume the helpers.
 */
package com.alvatia.voice.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.client.R;

import java.util.ArrayList;

/**
 * 水波纹效果
 */
public class RecordCirclesView extends SurfaceView implements SurfaceHolder.Callback{
    /**
     * Milliseconds between new ripple circles added by CircleThreadRunnable.
     */
    private static final int INTERVAL = 1000;
    /**
     * A ripple grows by one view width over this many milliseconds (6000). Its alpha falls
     * linearly from 255 over the same span but is forced to 0 after half of it, so each ring is
     * visible for about 3 seconds.
     */
    private static final int SPEED = 500 * 12;
    /**
     * Travel time in ms of a flying icon from startPos to its destination; after this it is
     * dropped from the list.
     */
    private static final int ANALYSIS_SPEED = 1500;
    private static final int ANALYSIS_INTERVAL = 300;
    /**
     * Values of DrawThreadRunnable.state; the int field starts at 0, so a new view draws the idle
     * state.
     */
    public static final  int STATE_DEFAULT = 0;
    public static final int STATE_RECORD = 1;
    public static final int STATE_ANALYSIS = 2;
    private SurfaceHolder surfaceHolder;
    private DrawThreadRunnable drawThread;
    /**
     * Stroke paint for ripple rings; its alpha is overwritten per ring just before each ring is
     * drawn.
     */
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint circleBreathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint loadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint sendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Shared between the circle thread, which adds, and the draw thread, which updates and
     * removes; every access synchronizes on this list.
     */
    private ArrayList<VoiceCircle> circleList = new ArrayList<VoiceCircle>();
    /**
     * Same sharing and locking rule as circleList, between the analysis thread and the draw
     * thread.
     */
    private ArrayList<VoiceImg> analysisSendImages = new ArrayList<VoiceImg>();

    /**
     * Measured width; also the distance a ripple expands and so its lifetime bound.
     */
    private int width;
    private int backgroundRadius;
    private BreathCircle breathCircle = new BreathCircle();
    /**
     * Frames cycled every 60 ms at the button center while recording.
     */
    private Bitmap[] loadImages = new Bitmap[10];
    private float centerX;
    private float centerY;
    private Bitmap analysisImage;
    private Bitmap defaultImage;
    /**
     * Frame counter for the spinning analysis icon, turned 5 degrees per drawn frame; reset to 0
     * on each analysisVoice.
     */
    private int rotateIndex;
    /**
     * Rotation for each of the five flying-icon directions, matched by index to the destinations
     * in addAnalysisSendImg: each value is the clockwise angle from straight up to that direction,
     * negative meaning counterclockwise.
     */
    private float[] degreeDir = {0,-60,30,-30,60};
    private Bitmap[] degreeImages = new Bitmap[5];
    /**
     * Counts icons created; taken modulo 5 to pick both direction and image, so they rotate
     * round-robin.
     */
    private int degreeIndex;
    /**
     * Side of the square center icon and the spacing used for vertical layout of the circle and
     * label.
     */
    private int padding ;
    private RectF loadRect = new RectF();
    /**
     * Time base for the frame, label and breathing animations; reset whenever the draw thread
     * starts or resumes.
     */
    private long startTime;
    private int sendSize;
    private int distance;
    /**
     * A sendSize square centered on the button; every VoiceImg keeps a reference to it as its
     * origin. Built in onMeasure, so it is null until the first measure.
     */
    private RectF startPos;
    /**
     * Label frames, each with one more dot; drawn one per 500 ms, so the cycle takes 2.5 s.
     */
    private String[] recodeText = new String[]{
            "点击停止记录", "点击停止记录·", "点击停止记录··", "点击停止记录···","点击停止记录····"
    };
    private String[] analysisText = new String[]{
            "正在分析您的需求", "正在分析您的需求·", "正在分析您的需求··", "正在分析您的需求···","正在分析您的需求····"
    };
    public RecordCirclesView(Context context) {
        super(context);
        init();
    }

    public RecordCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * setZOrderOnTop with a TRANSLUCENT format puts the surface above the window with see-through
     * pixels. The draw thread is created here but only runs once the surface exists.
     */
    private void init() {
        this.setZOrderOnTop(true);
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        drawThread = new DrawThreadRunnable();

        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        // Alpha 0 here is only a base; drawCanvas sets each ring's own alpha before drawing.
        circlePaint.setColor(0x00FEE8D8);

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(0xFFFF6900);

        circleBreathPaint.setStyle(Paint.Style.FILL);
        circleBreathPaint.setColor(0xFFFEE8D8);

        textPaint.setTextSize(ZbjConvertUtils.dip2px(getContext(), 14));

        // All bitmaps are decoded once here and kept for the life of the view.
        loadImages[0] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_record_1);
        loadImages[1] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_record_2);
        loadImages[2] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_record_3);
        loadImages[3] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_record_4);
        loadImages[4] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_record_5);
        loadImages[5] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_record_6);
        loadImages[6] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_record_7);
        loadImages[7] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_record_8);
        loadImages[8] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_record_9);
        loadImages[9] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_record_10);

        analysisImage = BitmapFactory.decodeResource(getResources(), R.drawable.icon_voice_analysis);
        defaultImage = BitmapFactory.decodeResource(getResources(), R.drawable.icon_voice_pub);

        degreeImages[0] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_send_1);
        degreeImages[1] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_send_2);
        degreeImages[2] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_send_3);
        degreeImages[3] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_send_4);
        degreeImages[4] = BitmapFactory.decodeResource(getResources(), R.drawable.voice_send_5);

        padding = ZbjConvertUtils.dip2px(getContext(), 20);
        sendSize = ZbjConvertUtils.dip2px(getContext(), 20);
        distance = ZbjConvertUtils.dip2px(getContext(), 150);
    }

    /**
     * Places the button horizontally centered, with its bottom edge 2*padding above the view
     * bottom. Example: height 600, backgroundRadius 105, padding 60 gives centerY = 600 - 105 -
     * 120 = 375.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        backgroundRadius = ZbjConvertUtils.dip2px(getContext(), 70) / 2;

        centerX = width / 2.f;
        centerY = height - backgroundRadius - (padding*2);

        // loadRect is a padding-sized square centered on the button, used for every center icon.
        loadRect.left = centerX - padding/2;
        loadRect.top = centerY - padding/2;
        loadRect.right = centerX + padding/2;
        loadRect.bottom = centerY + padding/2;

        startPos = new RectF(centerX - sendSize/2,centerY - sendSize/2,centerX + sendSize/2,centerY + sendSize/2);
    }


    /**
     * The first surface creation starts the draw thread; a later one follows a destroy that paused
     * it, so the thread is resumed instead.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if(isStarted()){
            resumeThread();
        }else{
            startThread();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        pauseThread();
    }

    public boolean isStarted(){
        return drawThread.isStarted();
    }

    /**
     * drawThread.start ignores repeat calls, but startTime is reset either way.
     */
    public void startThread(){
        drawThread.start();
        startTime = System.currentTimeMillis();
    }

    /**
     * Stops the draw thread and both helpers and waits for each. Each runnable builds its Thread
     * once in its constructor, so after this the threads cannot be started again.
     */
    public void stopThread(){
        drawThread.stop();
    }

    public void pauseThread(){
        drawThread.pause();
    }

    public void resumeThread(){
        drawThread.resume();
        startTime = System.currentTimeMillis();
    }

    public void startVoice(){
        drawThread.startVoice();
    }

    public void analysisVoice() {
        drawThread.analysisVoice();
    }

    public void stopVoice() {
        drawThread.stoptVoice();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Runs onRun in a loop on its own Thread, with pause and resume done through wait and notify
     * on that Thread object. The flags change under the same lock, so a waiting worker sees them
     * when woken.
     */
    private abstract class RecordBaseRunnable implements Runnable{

        private boolean isStarted = false;
        private boolean isWaiting = false;
        protected Thread thread;

        public RecordBaseRunnable(){
            thread = new Thread(this);
        }

        protected abstract void onRun();

        /**
         * Idempotent: a second call returns without touching the Thread.
         */
        public void start(){
            if(isStarted){
                return;
            }
            isStarted = true;
            thread.start();
        }

        public boolean isStarted(){
            return isStarted;
        }

        /**
         * Clears the flag under the lock, then interrupts to break the worker out of wait or
         * sleep, and joins so the caller returns only after run has exited.
         */
        public void stop(){
            if(!isStarted){
                return;
            }
            synchronized (thread){
                isStarted = false;
            }
            thread.interrupt();
            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * No-op unless paused; notify wakes the worker blocked in run.
         */
        public void resume() {
            if (!isWaiting) {
                return;
            }
            synchronized (thread) {
                isWaiting = false;
                thread.notify();
            }
        }

        public boolean isWaiting() {
            return isWaiting;
        }

        /**
         * Only sets the flag; the worker finishes its current onRun and blocks at the top of the
         * next loop pass.
         */
        public void pause() {
            if (isWaiting) {
                return;
            }
            synchronized (thread) {
                isWaiting = true;
            }
        }

        /**
         * Each pass checks the stop flag and the pause flag under the lock, then calls onRun
         * outside it. After a wait ends, onRun still runs once before the stop flag is checked
         * again.
         */
        @Override
        public void run() {
            while(true){
                synchronized (thread) {
                    if (!isStarted()) {
                        return;
                    }
                    if (isWaiting) {
                        try {
                            thread.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                onRun();

            }
        }
    }

    /**
     * Owns the visual state and both helper runnables, and redraws the whole surface every
     * DRAW_INTERVAL ms plus drawing time.
     */
    private class DrawThreadRunnable extends RecordBaseRunnable{
        private static final int DRAW_INTERVAL = 10;

        private CircleThreadRunnable circleThreadRunnable;
        private AnalysisThreadRunnable analysisThreadRunnable;
        private int state;

        public DrawThreadRunnable() {
            circleThreadRunnable = new CircleThreadRunnable();
            analysisThreadRunnable = new AnalysisThreadRunnable();
        }

        @Override
        public void start() {
            super.start();
        }

        /**
         * Ignored while recording or analyzing, so going from analysis back to recording needs
         * stopVoice first. The circle helper is started on first use and resumed later, and both
         * paths clear circleList.
         */
        public void startVoice(){
            if(state == STATE_RECORD || state== STATE_ANALYSIS){
               return;
            }
            state = STATE_RECORD;
            if(circleThreadRunnable.isStarted()){
                circleThreadRunnable.resume();
            }else{
                circleThreadRunnable.start();
            }

            if(analysisThreadRunnable.isStarted()){
                analysisThreadRunnable.pause();
            }
        }

        /**
         * Allowed from idle or record; it swaps the active helper from circles to flying icons.
         */
        public void analysisVoice(){
            if(state == STATE_ANALYSIS){
                return;
            }
            rotateIndex = 0;
            state = STATE_ANALYSIS;
            if(analysisThreadRunnable.isStarted()){
                analysisThreadRunnable.resume();
            }else{
                analysisThreadRunnable.start();
            }
            if(circleThreadRunnable.isStarted()){
                circleThreadRunnable.pause();
            }
        }

        /**
         * Pauses both helpers; drawing falls through to the idle branch.
         */
        public void stoptVoice(){
            if(state == STATE_DEFAULT){
                return;
            }
            state = STATE_DEFAULT;
            if(circleThreadRunnable.isStarted()){
                circleThreadRunnable.pause();
            }
            if(analysisThreadRunnable.isStarted()){
                analysisThreadRunnable.pause();
            }
        }

        /**
         * The draw thread is joined first, so no frame is drawn while the helpers shut down.
         */
        @Override
        public void stop() {
            super.stop();
            circleThreadRunnable.stop();
            analysisThreadRunnable.stop();
        }

        /**
         * Pauses all three threads so nothing draws or produces while the surface is gone.
         */
        @Override
        public void pause() {
            super.pause();
            circleThreadRunnable.pause();
            analysisThreadRunnable.pause();
        }

        /**
         * Also resumes the child for the current state, which clears its list.
         */
        @Override
        public void resume() {
            super.resume();
            if(state == STATE_RECORD){
                circleThreadRunnable.resume();
            }else if(state == STATE_ANALYSIS){
                analysisThreadRunnable.resume();
            }
        }

        @Override
        protected void onRun() {
            try{
                drawUI();
                Thread.sleep(DRAW_INTERVAL);
            }catch(InterruptedException e){
                e.printStackTrace();
            }
        }

        /**
         * lockCanvas returns null when the surface is not available; drawCanvas then throws, the
         * exception is caught, and unlock is skipped for null.
         */
        private void drawUI() {
            Canvas c = surfaceHolder.lockCanvas();
            try {
                drawCanvas(c);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null) {
                    surfaceHolder.unlockCanvasAndPost(c);
                }
            }
        }

        private void drawCanvas(Canvas canvas) {
            // The surface keeps old pixels, so each frame first clears to fully transparent.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            if(state == STATE_RECORD){
                updateBreath();
                // The halo extends 30 to 60 px past the button as breathCircleStep swings between
                // 0 and 30.
                int breathRadius = backgroundRadius + breathCircle.stepStokenWidth + breathCircle.breathCircleStep;
                canvas.drawCircle(centerX, centerY, breathRadius, circleBreathPaint);

                // Drawn after the halo so the button covers its center.
                canvas.drawCircle(centerX, centerY, backgroundRadius, backgroundPaint);

                synchronized (circleList) {
                    updateVoiceRadius();
                    for(VoiceCircle voiceCircle : circleList){
                        circlePaint.setAlpha(voiceCircle.alpha);
                        canvas.drawCircle(centerX, centerY, voiceCircle.radius, circlePaint);
                    }
                }
                long currentTime = System.currentTimeMillis();
                // Frame index is elapsed/60 mod 10, one cycle per 600 ms; for example 1250 ms
                // gives 20 mod 10 = frame 0.
                canvas.drawBitmap(loadImages[(int)((currentTime - startTime)/60 % loadImages.length)],null,loadRect,loadPaint);
                String text = recodeText[(int) ((currentTime - startTime)/500 % recodeText.length)];
                float width = textPaint.measureText(text);
                // The label's baseline sits padding below the button's bottom edge; its left edge
                // is shifted by half its measured width to center it.
                canvas.drawText(text, centerX - width/2, centerY + backgroundRadius + padding, textPaint);
            }else if(state == STATE_ANALYSIS){
                // Icons are drawn before the button, so they appear to come out from behind it.
                synchronized (analysisSendImages) {
                    updateAnalysisPosition();
                    for(int i = 0;i < analysisSendImages.size() ;i++){
                        VoiceImg voiceImg = analysisSendImages.get(i);
                        sendPaint.setAlpha(voiceImg.alpha);
                        canvas.save();
                        // Each icon is turned about its own center to face its travel direction.
                        canvas.rotate(voiceImg.degree, voiceImg.pos.left + sendSize/2.f, voiceImg.pos.top + sendSize/2.f);
                        canvas.drawBitmap(voiceImg.img,null,voiceImg.pos,sendPaint);
                        canvas.restore();
                    }
                }

                canvas.drawCircle(centerX, centerY, backgroundRadius, backgroundPaint);

                canvas.save();
                // Turns 5 degrees per drawn frame, so one full turn takes 72 frames.
                canvas.rotate(rotateIndex* 5, centerX,centerY);
                rotateIndex ++;
                canvas.drawBitmap(analysisImage,null,loadRect,loadPaint);
                canvas.restore();

                long currentTime = System.currentTimeMillis();
                String text = analysisText[(int) ((currentTime - startTime)/500 % analysisText.length)];
                float width = textPaint.measureText(text);
                canvas.drawText(text, centerX - width/2, centerY + backgroundRadius + padding, textPaint);
            }else{
                canvas.drawCircle(centerX, centerY, backgroundRadius, backgroundPaint);

                canvas.drawBitmap(defaultImage,null,loadRect,loadPaint);

                String text = "点击开始记录";
                float width = textPaint.measureText(text);
                canvas.drawText(text, centerX - width/2, centerY + backgroundRadius + padding, textPaint);
            }
        }



        /**
         * Called with circleList locked. Each ring's radius and alpha are recomputed, and rings
         * that reached maxRadius are removed.
         */
        private void updateVoiceRadius() {
            int currentTime = (int)System.currentTimeMillis();
            for(int i = 0; i < circleList.size(); i++){
                VoiceCircle voiceCircle = circleList.get(i);
                voiceCircle.updateRadius(currentTime);

                if(voiceCircle.isAlive()){
                    circleList.set(i, voiceCircle);
                }else{
                    circleList.remove(i);
                }
            }
        }

        /**
         * Breathing is driven by time since startTime, so it restarts its cycle after resume.
         */
        private void updateBreath() {
            long currentTime = System.currentTimeMillis();
            breathCircle.updateBreath(currentTime - startTime);
        }

        /**
         * Called with analysisSendImages locked; icons past ANALYSIS_SPEED are removed.
         */
        private void updateAnalysisPosition() {
            int currentTime = (int)System.currentTimeMillis();
            for(int i = 0;i < analysisSendImages.size() ;i++){
                VoiceImg voiceCircle = analysisSendImages.get(i);
                if(voiceCircle.updatePosition(currentTime)){
                    analysisSendImages.set(i, voiceCircle);
                }else{
                    analysisSendImages.remove(i);
                }
            }
        }
    }

    /**
     * Produces one flying icon every 300 ms. With a 1500 ms lifetime, about five are in flight at
     * once.
     */
    private class AnalysisThreadRunnable extends RecordBaseRunnable{
        private AnalysisThreadRunnable() {
        }

        /**
         * Starting or resuming clears icons left from an earlier analysis run.
         */
        @Override
        public void start() {
            super.start();
            synchronized (analysisSendImages) {
                analysisSendImages.clear();
            }
        }

        @Override
        public void resume() {
            super.resume();
            synchronized (analysisSendImages) {
                analysisSendImages.clear();
            }
        }

        @Override
        protected void onRun() {
            try {
                addAnalysisSendImg();
                Thread.sleep(ANALYSIS_INTERVAL);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Destinations lie on a circle of radius distance around the center, all in the upper
         * half: index 0 straight up, 1 and 4 at 30 degrees above horizontal to the left and right,
         * 2 and 3 at 60 degrees to the right and left. Example with distance 450: index 2 moves
         * the icon's center by (+225, -389.7).
         */
        private void addAnalysisSendImg() {
            int degreeIdx = degreeIndex %degreeDir.length;
            RectF destPos = new RectF();
            if(degreeIdx == 0){
                destPos.left = centerX - sendSize/2;
                destPos.top = centerY - distance;
            }else if(degreeIdx == 1){
                destPos.left = (float) (centerX - sendSize/2 - distance * Math.sqrt(3) /2.f);
                destPos.top = centerY - distance/2;
            }else if(degreeIdx == 2){
                destPos.left = centerX - sendSize/2 +distance/2;
                destPos.top = (float) (centerY - distance * Math.sqrt(3) /2.f);
            }else if(degreeIdx == 3){
                destPos.left = centerX - sendSize/2 - distance /2;
                destPos.top = (float) (centerY - distance * Math.sqrt(3) /2.f);
            }else if(degreeIdx == 4){
                destPos.left = (float) (centerX - sendSize/2 + distance * Math.sqrt(3) /2.f);
                destPos.top = centerY - distance/2;
            }
            destPos.right = destPos.left + sendSize;
            destPos.bottom = destPos.top + sendSize;

            // Both arrays have length 5, so image i always travels in direction i.
            int degreeImgIndex = degreeIndex%degreeImages.length;
            // All icons share the startPos rectangle; VoiceImg reads it but never writes to it.
            VoiceImg voiceImg = new VoiceImg(degreeImages[degreeImgIndex],startPos,destPos, degreeDir[degreeIdx]);
            synchronized (analysisSendImages) {
                analysisSendImages.add(voiceImg);
            }

            degreeIndex ++;
        }
    }

    /**
     * Adds one ripple per INTERVAL. The catch is empty so an interrupt from stop just ends the
     * sleep quietly.
     */
    private class CircleThreadRunnable extends RecordBaseRunnable {
        private CircleThreadRunnable() {
        }

        @Override
        public void start() {
            super.start();
            synchronized (circleList) {
                circleList.clear();
            }
        }

        @Override
        public void resume() {
            super.resume();
            synchronized (circleList) {
                circleList.clear();
            }
        }

        @Override
        protected void onRun() {
            try {
                VoiceCircle voiceCircle = new VoiceCircle();
                synchronized (circleList) {
                    circleList.add(voiceCircle);
                }
                Thread.sleep(INTERVAL);
            }catch (InterruptedException e){
                // interrupted when the thread is stopped
            }
        }
    }

    /**
     * A ring grows from the button edge by width per SPEED ms and is alive while radius is below
     * backgroundRadius + width, which takes about SPEED ms.
     */
    private class VoiceCircle{
        private int minRadius;
        private int maxRadius;
        public int alpha;
        public int radius;
        public long startTime;
        public VoiceCircle(){
            startTime = System.currentTimeMillis();
            minRadius = backgroundRadius;
            maxRadius = minRadius + width;
            // Placeholder until the first updateRadius call sets the real value.
            radius = 10;
        }

        /**
         * Integer math. Example: width 1080 and time 1500 gives radius = minRadius + 270 and alpha
         * = 255 - 63 = 192. Past 3000 ms alpha is 0, though the ring stays in the list until it
         * reaches maxRadius.
         */
        public void updateRadius(int currentTime){
            int time = (int)(currentTime - startTime);
            radius = minRadius + width*time/SPEED;
            alpha = 255 - 255*time/SPEED;
            if(time > SPEED/2){
                alpha = 0;
            }
        }

        public boolean isAlive(){
            return radius < maxRadius;
        }
    }

    /**
     * An icon moving linearly from startPos to destPos, fixed at one rotation, fading near the
     * end.
     */
    private class VoiceImg{
        public Bitmap img;
        public long startTime;
        public RectF pos;
        public int alpha;
        public float degree;
        public RectF startPos;
        public RectF destPos;

        public VoiceImg(Bitmap img, RectF startPos, RectF destPos, float degree){
            this.pos = new RectF();
            this.img = img;
            startTime = System.currentTimeMillis();
            this.destPos = destPos;
            this.degree = degree;
            this.startPos = startPos;
        }

        /**
         * Returns false once the trip is over, which tells the caller to remove it. Alpha stays
         * 255 for the first 1125 ms, then follows 255 - 255*time/1500; for example at 1200 ms it
         * is 51.
         */
        public boolean updatePosition(long currentTime){
            int time = (int)(currentTime - startTime);
            if(time > ANALYSIS_SPEED){
                return false;
            }
            pos.left = startPos.left + (destPos.left - startPos.left) * time / ANALYSIS_SPEED;
            pos.top = startPos.top + (destPos.top - startPos.top) * time / ANALYSIS_SPEED;
            pos.right = pos.left + sendSize;
            pos.bottom = pos.top + sendSize;

            alpha = 255;
            if(time > ANALYSIS_SPEED*3/4){
               alpha =  255 - 255*time/ANALYSIS_SPEED;
            }

            return true;
        }
    }

    /**
     * A triangle wave: the step rises from 0 to 30 and falls back to 0 once per second.
     */
    static class BreathCircle{
        public int breathCircleStep;
        public int stepStokenWidth;
        public BreathCircle(){
            stepStokenWidth = 30;
        }

        private void updateBreath(long time){
            // The raw step grows 60 px per second, is folded into 0..59, and values of 30 or more
            // are mirrored back down. Example: time 750 gives 45, then 60 - 45 = 15.
            breathCircleStep = (int) (stepStokenWidth*time*2/1000);
            float breathStep = breathCircleStep% (stepStokenWidth*2);
            if(breathStep>=stepStokenWidth){
                breathCircleStep = (int) (stepStokenWidth*2- breathStep);
            }else{
                breathCircleStep = (int) breathStep;
            }
        }
    }
}

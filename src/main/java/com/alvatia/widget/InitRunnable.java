package com.alvatia.widget;

/**
 * Sets up AudioRecordView's recorder off the main thread, then starts the take on the main thread.
 */
class InitRunnable implements Runnable {

    private final AudioRecordView view;

    InitRunnable(AudioRecordView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.prepare();
        view.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                view.startRecording();
            }
        });
    }
}

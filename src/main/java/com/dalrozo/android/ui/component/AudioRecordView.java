/*
 * Compound chat bar built from an inflated layout, which hands its message field, send button and
 * attachment button to the owner. A touch listener on the microphone button turns press and
 * release into RecordingListener calls, and the owner drives startRecording and stopRecording
 * around them. While a recording runs, the timer view replaces the message field. At most one
 * MediaRecorder is held, and it is released on stop or when the view leaves the window.
 */
package com.dalrozo.android.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrozo.android.R;

import java.io.File;
import java.io.IOException;

/**
 * Chat input bar: attachment button, message field, send button and a hold-to-record voice button.
 * Pressing the voice button reports onRecordingStarted, releasing it onRecordingCompleted; the
 * owner decides whether startRecording runs in between.
 */
public class AudioRecordView extends LinearLayout {

    private final EditText messageView;
    private final TextView timerView;
    private final View sendView;
    private final View attachmentView;
    private RecordingListener recordingListener;
    private MediaRecorder recorder;
    private File outputFile;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_audio_record, this, true);
        messageView = findViewById(R.id.audio_record_message);
        timerView = findViewById(R.id.audio_record_timer);
        sendView = findViewById(R.id.audio_record_send);
        attachmentView = findViewById(R.id.audio_record_attach);
        // Returning true for ACTION_DOWN claims the gesture, which is what lets the later
        // ACTION_UP reach this listener. With no listener set, false lets the touch pass on.
        findViewById(R.id.audio_record_mic).setOnTouchListener((v, event) -> {
            if (recordingListener == null) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                recordingListener.onRecordingStarted();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                recordingListener.onRecordingCompleted();
            }
            return true;
        });
    }

    public void setRecordingListener(RecordingListener recordingListener) {
        this.recordingListener = recordingListener;
    }

    public EditText getMessageView() {
        return messageView;
    }

    public View getSendView() {
        return sendView;
    }

    public View getAttachmentView() {
        return attachmentView;
    }

    /**
     * Records the microphone into the given file (3GP, AMR). False when the recorder cannot start.
     */
    public boolean startRecording(File file) {
        // While already recording, the call reports success and the new file is ignored.
        if (recorder != null) {
            return true;
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs source, format, encoder and output file set in this order before
            // prepare and start; any other order throws.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // Frees the native recorder. The fields stay null, so a later call can try again.
            mediaRecorder.release();
            return false;
        }
        recorder = mediaRecorder;
        outputFile = file;
        messageView.setVisibility(GONE);
        timerView.setVisibility(VISIBLE);
        return true;
    }

    /**
     * Stops recording and returns the recorded file, or null when nothing was recorded.
     */
    public File stopRecording() {
        if (recorder == null) {
            return null;
        }
        File file = outputFile;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when the recording is too short to hold any data
            file.delete();
            file = null;
        }
        // Released on both paths, with the fields cleared, so the next startRecording builds a
        // fresh recorder.
        recorder.release();
        recorder = null;
        outputFile = null;
        timerView.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        return file;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frees the microphone when the view leaves the window; the returned file is dropped.
        stopRecording();
        super.onDetachedFromWindow();
    }

    public interface RecordingListener {

        void onRecordingStarted();

        void onRecordingCompleted();
    }
}

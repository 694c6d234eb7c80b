/*
 * Records the microphone to AAC audio in an MPEG-4 file. isRecording is true only between a start
 * that completed and the next stop.
 */
package tai.mengzhu.circle.util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    private MediaRecorder recorder;

    public void start(File file) throws IOException {
        // The recorder is set up in a local and stored only after start succeeds, so a failed
        // prepare or start leaves the field as it was.
        MediaRecorder started = new MediaRecorder();
        started.setAudioSource(MediaRecorder.AudioSource.MIC);
        started.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        started.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        started.setOutputFile(file.getPath());
        started.prepare();
        started.start();
        recorder = started;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void stop() {
        if (recorder == null) return;
        recorder.stop();
        recorder.release();
        recorder = null;
    }
}

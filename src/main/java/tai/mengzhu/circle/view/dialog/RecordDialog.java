/*
 * A bottom popup for hold-to-record audio. Setup in x picks a file named from the current
 * milliseconds plus ".mp3" in the app directory and starts a 300 ms timer. A long press starts the
 * recorder, and lifting the finger while recording stops it. Stopping resets the icon and tip and
 * posts a RecordEvent on EventBus with the path, name and displayed duration. The recording flag
 * is shared by the timer task, the touch listener and the start and stop methods. The timer is
 * cancelled when the view detaches.
 */
package tai.mengzhu.circle.view.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.igiax.ainhu.jp.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.quexin.pickmedialib.MediaUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.b_2;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.util.AudioRecorder;
import tai.mengzhu.circle.entity.RecordEvent;

public final class RecordDialog
    extends BottomPopupView {

   /**
    * Created on the first findCachedView call. It maps a view id to the view found for it.
    */
   private HashMap<Integer, View> viewCache;

   private final AudioRecorder recorder = new AudioRecorder();

   private boolean recording;

   /**
    * Time in milliseconds when recording began. Each tick shows now minus startTime as mm:ss, so
    * 75,000 ms displays "01:15".
    */
   private long startTime;

   private Timer timer = new Timer();

   private String filePath;

   private String fileName;

   // refreshes the elapsed recording time on the UI thread
   private TimerTask timerTask = new TimerTask() {
      @Override
      public void run() {
         if (recording) {
            b_2.a(getContext(), context -> {
               TextView tvTime = (TextView)findCachedView(R.id.tv_time);
               tvTime.setText(TimeUtils.millis2String(System.currentTimeMillis() - startTime, "mm:ss"));
               return Unit.INSTANCE;
            });
         }
      }
   };

   public RecordDialog(Context context) {
      super(context);
   }

   private final void startRecording(File file) {
      try {
         recorder.start(file);
         // start can return without recording, so state changes only when isRecording confirms it.
         // Otherwise a toast reports the failure. A thrown exception gives a separate toast about
         // the recorder being busy or permission being denied.
         if(recorder.isRecording())
         {
            recording = true;
            startTime = System.currentTimeMillis();
            ((ImageView)this.findCachedView(R.id.iv_record)).setImageResource(R.mipmap.ic_record_stop);
            TextView tvTip = (TextView)this.findCachedView(R.id.tv_tip);
            tvTip.setText("松开结束录音");
         } else  {
            ToastUtils.showShort("启动录音失败");
         }
      } catch (Exception e) {
         ToastUtils.showShort("录音机已被占用或录音权限被禁止");
         e.printStackTrace();
      }
   }

   /**
    * Runs on the touch-up that ends a recording; a short tap that never started one leaves the
    * dialog open.
    */
   private final void stopRecording() {
      recorder.stop();
      recording = false;
      ((ImageView)findCachedView(R.id.iv_record)).setImageResource(R.mipmap.ic_record_play);
      TextView tvTip = (TextView)this.findCachedView(R.id.tv_tip);
      tvTip.setText("按住开始录音");
      ToastUtils.showShort("录音完成");
      // The duration is read from the label, which is refreshed every 300 ms, so it can trail the
      // true length by up to one tick.
      TextView tvTime = (TextView)this.findCachedView(R.id.tv_time);
      EventBus.getDefault().post(new RecordEvent(filePath, fileName, tvTime.getText().toString()));
      l();
   }

   /**
    * A miss calls findViewById and stores the result. A stored null reads back as a miss, so that
    * id is looked up again on the next call.
    */
   public View findCachedView(int id) {
      if(this.viewCache == null)
      {   this.viewCache=new HashMap<>();
      }
      View view = this.viewCache.get(id);
      if(view == null)
      {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.dialog_record;
   }

   @Override
   protected void x() {
      super.x();
      this.findCachedView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            RecordDialog.this.l();
         }
      });
      // Ticks start at once and every 300 ms after that for the whole life of the dialog. The
      // label changes only while recording is true.
      timer.schedule(timerTask, 0, 300);
      // The name is chosen once per x call, so every recording made in that setup writes to the
      // same path.
      fileName = System.currentTimeMillis() + ".mp3";
      filePath =
      App.getContext().getDirPath() + '/' + fileName;
      final File audioFile = MediaUtils.getFile(filePath);
      findCachedView(R.id.iv_record).setOnLongClickListener(
          new View.OnLongClickListener() {
         @Override
         public final boolean onLongClick(View it) {
            // long click starts recording
            startRecording(audioFile);
            // Returning true consumes the long press, so no plain click follows it.
            return true;
         }
      });
      findCachedView(R.id.iv_record).setOnTouchListener(new View.OnTouchListener() {
         @Override
         public final boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction()) {
            case MotionEvent.ACTION_UP:
               // touch up event;
               if (recording) stopRecording();
               break;
            }
            // Returning false leaves the event to the view's own handling, which the long-press
            // detection relies on.
            return false;
         }
      });
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // After cancel, this Timer accepts no new tasks.
      timer.cancel();
   }
}

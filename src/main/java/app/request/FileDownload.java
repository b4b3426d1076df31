package app.request;

import g8.FcnVtR_2;
import g8.XlPJuK_2;
import g8.af1qUQ_2;
import g8.eLWgPM_2;
import g8.pEzbHP_2;

import java.io.File;

import w7.M3lIs6_2;
import w7.tOb1GV_2;
import w7.uh6fBO_2;

/**
 * Request body that delegates content type, length and writing to a body built from a file, and
 * reports how many bytes have gone into the sink.
 */
public class FileDownload extends tOb1GV_2 {

   public final ApiCallback<uh6fBO_2> callback;
   public XlPJuK_2 bufferedSink;
   public final tOb1GV_2 body;


   public FileDownload(M3lIs6_2 contentType,
                       File content,
                       ApiCallback<uh6fBO_2> callback) {
      this.body = tOb1GV_2.XlPJuK(contentType, content);
      this.callback = callback;
   }

   @Override
   public M3lIs6_2 GyFCk9() {
      return body.GyFCk9();
   }

   @Override
   public void R93PHB(XlPJuK_2 sink) {
      // The wrapped sink is created once and kept, so a second write call reuses the first sink's
      // counters instead of starting a new count.
      if (bufferedSink == null) {
         bufferedSink = pEzbHP_2.brkjm7(wrapSink(sink));
      }

      // The body writes into the counting sink. The flush pushes buffered bytes through it so the
      // last progress report is made before this method returns.
      body.R93PHB(bufferedSink);
      bufferedSink.flush();
   }

   @Override
   public long brkjm7() {
      return body.brkjm7();
   }

   // Wraps the sink so that every write reports the upload progress
   public final af1qUQ_2 wrapSink(af1qUQ_2 sink) {
      return new FcnVtR_2(sink) {
         public long bytesWritten = 0;
         public long totalLength = 0;

         @Override
         public void I2ZP33(eLWgPM_2 source, long byteCount) {
            super.I2ZP33(source, byteCount);
            // The total length is read on the first write and then kept. Zero means it has not
            // been read yet.
            if (totalLength == 0) {
               totalLength = FileDownload.this.brkjm7();
            }

            bytesWritten += byteCount;
            // Progress counts bytes handed to the sink. It is cumulative over every write through
            // this wrapper.
            if (callback != null) {
               callback.updateProgress(bytesWritten, totalLength);
            }
         }
      };
   }
}

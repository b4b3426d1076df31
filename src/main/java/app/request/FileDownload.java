package app.request;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Request body that delegates content type, length and writing to a body built from a file, and
 * reports how many bytes have gone into the sink.
 */
public class FileDownload extends RequestBody {

   public final ApiCallback<ResponseBody> callback;
   public BufferedSink bufferedSink;
   public final RequestBody body;


   public FileDownload(MediaType contentType,
                       File content,
                       ApiCallback<ResponseBody> callback) {
      this.body = RequestBody.create(contentType, content);
      this.callback = callback;
   }

   @Override
   public MediaType contentType() {
      return body.contentType();
   }

   @Override
   public void writeTo(BufferedSink sink) throws IOException {
      // The sink handed in is wrapped on every call, so a second write call (a retry) goes to the
      // current request and its progress count starts again.
      bufferedSink = Okio.buffer(wrapSink(sink));

      // The body writes into the counting sink. The flush pushes buffered bytes through it so the
      // last progress report is made before this method returns.
      body.writeTo(bufferedSink);
      bufferedSink.flush();
   }

   @Override
   public long contentLength() throws IOException {
      return body.contentLength();
   }

   // Wraps the sink so that every write reports the upload progress
   public final Sink wrapSink(Sink sink) {
      return new ForwardingSink(sink) {
         public long bytesWritten = 0;
         public long totalLength = 0;

         @Override
         public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The total length is read on the first write and then kept. Zero means it has not
            // been read yet.
            if (totalLength == 0) {
               totalLength = FileDownload.this.contentLength();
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

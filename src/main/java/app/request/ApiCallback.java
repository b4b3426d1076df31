/*
 * Routes each BaseResponse from an RxJava stream to the subclass: code 200 passes the data to
 * onSuccess, any other code goes to onFailure, and stream errors are mapped by ErrorMapper to a
 * code and message first. Progress arrives through updateProgress as a percentage.
 */
package app.request;

import com.pelriren.chat.model.BaseLoginStateEvent;
import com.pelriren.chat.model.BaseResponse;

import app.net.ErrorMapper;
import app.bus.EventBus;
import io.reactivex.observers.DisposableObserver;

/**
 * 通用请求回调实现
 *
 * @param <T> 服务端响应参数对象
 */
public abstract class ApiCallback<T> extends DisposableObserver<BaseResponse<T>> {

   public abstract void onProgress(int progress);

   public void updateProgress(long bytesWritten, long totalLength) {
      // Multiplying by 100 before dividing keeps precision: 512 of 2048 bytes gives 51200 / 2048 =
      // 25. totalLength must be nonzero.
      onProgress((int) ((bytesWritten * 100) / totalLength));
   }

   @Override
   public void onNext(BaseResponse<T> response) {
      // 由后台服务进行判定是否为成功;
      if (response.getCode() == 200) {
         onSuccess(response.getData());
      } else {
         // 收到 6001 时发送登录状态事件
         if (response.getCode() == 6001) {
            EventBus.getDefault().post(new BaseLoginStateEvent(70010));
         }
         onFailure(response.getCode(), response.getMsg());
      }
   }

   @Override
   public void onError(Throwable e) {
      try {
         ErrorMapper.ApiError error = ErrorMapper.toApiError(e);
         onFailure(error.code, error.message);
      } catch (Exception err) {
         // A failure while mapping the error or inside onFailure is only printed, so it never
         // reaches the stream.
         err.printStackTrace();
      }
   }

   // 请求成功
   public abstract void onSuccess(T data);

   // 请求失败
   public abstract void onFailure(int code, String message);

   @Override
   public void onComplete() {}
}

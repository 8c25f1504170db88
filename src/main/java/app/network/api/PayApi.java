/*
 * Declares the payment endpoints: the pay item list by type, order creation, a desk order built
 * from one string, and an H5Pay order lookup. Every call is a form-encoded POST.
 */
package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.H5Pay;
import com.taltario.comic.mvvm.model.bean.PayItem;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayApi {
    @POST("pay/list") @FormUrlEncoded
    Observable<Bean<List<PayItem>>> getPayList(@Field("type")int type);
    /**
     * The arguments go in the order type, comic_id, pay_type, id, which differs from getPayOrder.
     * Swapping the two String ids would post each under the other's name.
     */
    @POST("order/pay") @FormUrlEncoded
    Observable<Bean<String>> createOrder(@Field("type")int type, @Field("comic_id")String comic_id, @Field("pay_type")int pay_type, @Field("id")String id);
    @POST("order/desk") @FormUrlEncoded
    Observable<Bean<String>> createDeskOrder(@Field("str")String str);
    @POST("pay/getOrder") @FormUrlEncoded
    Observable<Bean<H5Pay>> getPayOrder(@Field("type")int type, @Field("id")String id, @Field("comic_id")String comic_id);
}

/*
 * Lists billing products and orders, creates an order and pays one, as Retrofit suspend calls
 * whose payloads arrive wrapped in ApiResponse.
 */
package ru.dorrarix.app.core.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;

import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.BillingOrderDto;
import ru.dorrarix.app.core.network.models.BillingProductDto;
import ru.dorrarix.app.core.network.models.CreateBillingOrderRequest;

public interface BillingApi {
    @GET("api/v1/billing/products")
    Object getBillingProducts(Continuation<? super ApiResponse<List<BillingProductDto>>> continuation);

    @GET("api/v1/billing/orders")
    Object getBillingOrders(Continuation<? super ApiResponse<List<BillingOrderDto>>> continuation);

    /**
     * Creating and paying both return a BillingOrderDto. Paying sends no body and takes only the
     * order id, which Retrofit URL-encodes into the path.
     */
    @POST("api/v1/billing/orders")
    Object createBillingOrder(@Body CreateBillingOrderRequest body, Continuation<? super ApiResponse<BillingOrderDto>> continuation);

    @POST("api/v1/billing/orders/{id}/pay")
    Object payBillingOrder(@Path("id") String id, Continuation<? super ApiResponse<BillingOrderDto>> continuation);
}

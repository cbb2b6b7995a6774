package ru.dorrarix.app.core.api;

import G5.d_2;

import M6.a_2;
import M6.f_2;
import M6.o_2;
import M6.s_2;

import java.util.List;

import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.BillingOrderDto;
import ru.dorrarix.app.core.network.models.BillingProductDto;
import ru.dorrarix.app.core.network.models.CreateBillingOrderRequest;

/**
 * Billing products and orders. "api/v1/billing/orders" is used both for listing and for creating,
 * and the annotation alone tells them apart.
 */
public interface BillingApi {
    @f_2("api/v1/billing/products")
    Object getBillingProducts(d_2<? super ApiResponse<List<BillingProductDto>>> continuation);

    @f_2("api/v1/billing/orders")
    Object getBillingOrders(d_2<? super ApiResponse<List<BillingOrderDto>>> continuation);

    @o_2("api/v1/billing/orders")
    Object createBillingOrder(@a_2 CreateBillingOrderRequest body, d_2<? super ApiResponse<BillingOrderDto>> continuation);

    /**
     * payBillingOrder sends no body. The order is named only by the {id} path segment, and the
     * updated BillingOrderDto comes back.
     */
    @o_2("api/v1/billing/orders/{id}/pay")
    Object payBillingOrder(@s_2("id") String id, d_2<? super ApiResponse<BillingOrderDto>> continuation);
}

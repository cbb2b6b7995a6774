/*
 * Immutable snapshot of a screen's state: loading and paying flags, verification status, period,
 * summary figures, three lists and the last error. Changes are made by building a new instance
 * through copy$default, which takes a bit mask saying which fields to keep from the source.
 * equals, hashCode and toString cover all thirteen fields, so two snapshots with equal content
 * compare equal. That lets the MutableStateFlow holding it drop assignments that change nothing.
 */
package app.meltara;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.models.BillingProductDto;
import ru.dorrarix.app.core.network.models.DashboardPaidServicesDto;
import ru.dorrarix.app.core.network.models.DashboardSummaryDto;
import ru.dorrarix.app.core.network.models.ShelterDto;

public final class MeltaRaUiState {
    public final boolean isLoading;
    public final ShelterDto shelter;
    public final VerificationStatus status;
    public final boolean isBreeder;
    public final Period period;
    public final DashboardSummaryDto summary;
    /**
     * Raw lists, so element types are not enforced here.
     */
    public final List topPets;
    public final List recentMatches;
    public final DashboardPaidServicesDto paidServices;
    public final BillingProductDto verificationProduct;
    public final List products;
    public final boolean isPaying;
    public final ApiError error;

    /**
     * status, period and the three lists must be non-null or the Kotlin parameter check throws;
     * shelter, summary, paidServices, verificationProduct and error may be null. Lists are stored
     * by reference as passed.
     */
    public MeltaRaUiState(boolean isLoading, ShelterDto shelterDto, VerificationStatus verificationStatus, boolean isBreeder, Period period, DashboardSummaryDto dashboardSummaryDto, List topPets, List recentMatches, DashboardPaidServicesDto dashboardPaidServicesDto, BillingProductDto billingProductDto, List products, boolean isPaying, ApiError apiError) {
        Intrinsics.checkNotNullParameter(verificationStatus, "status");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(topPets, "topPets");
        Intrinsics.checkNotNullParameter(recentMatches, "recentMatches");
        Intrinsics.checkNotNullParameter(products, "products");
        this.isLoading = isLoading;
        this.shelter = shelterDto;
        this.status = verificationStatus;
        this.isBreeder = isBreeder;
        this.period = period;
        this.summary = dashboardSummaryDto;
        this.topPets = topPets;
        this.recentMatches = recentMatches;
        this.paidServices = dashboardPaidServicesDto;
        this.verificationProduct = billingProductDto;
        this.products = products;
        this.isPaying = isPaying;
        this.error = apiError;
    }

    /**
     * Each set bit of mask takes the source's own field instead of the argument: 1 isLoading, 2
     * shelter, 4 status, 8 isBreeder, 16 period, 32 summary, 64 topPets, 128 recentMatches, 256
     * paidServices, 512 verificationProduct, 1024 products, 2048 isPaying, 4096 error. Example: to
     * change only isPaying, pass mask 8191 minus 2048, that is 6143; every other field comes from
     * the source and isPaying from the argument.
     */
    public static MeltaRaUiState copy$default(MeltaRaUiState meltaRaUiState, boolean isLoading, ShelterDto shelterDto, VerificationStatus verificationStatus, boolean isBreeder, Period period, DashboardSummaryDto dashboardSummaryDto, List topPets, List recentMatches, DashboardPaidServicesDto dashboardPaidServicesDto, BillingProductDto billingProductDto, List products, boolean isPaying, ApiError apiError, int mask) {
        boolean isLoading2 = (mask & 1) != 0 ? meltaRaUiState.isLoading : isLoading;
        ShelterDto shelterDto2 = (mask & 2) != 0 ? meltaRaUiState.shelter : shelterDto;
        VerificationStatus verificationStatus2 = (mask & 4) != 0 ? meltaRaUiState.status : verificationStatus;
        boolean isBreeder2 = (mask & 8) != 0 ? meltaRaUiState.isBreeder : isBreeder;
        Period period2 = (mask & 16) != 0 ? meltaRaUiState.period : period;
        DashboardSummaryDto dashboardSummaryDto2 = (mask & 32) != 0 ? meltaRaUiState.summary : dashboardSummaryDto;
        List topPets2 = (mask & 64) != 0 ? meltaRaUiState.topPets : topPets;
        List recentMatches2 = (mask & 128) != 0 ? meltaRaUiState.recentMatches : recentMatches;
        DashboardPaidServicesDto dashboardPaidServicesDto2 = (mask & 256) != 0 ? meltaRaUiState.paidServices : dashboardPaidServicesDto;
        BillingProductDto billingProductDto2 = (mask & 512) != 0 ? meltaRaUiState.verificationProduct : billingProductDto;
        List products2 = (mask & 1024) != 0 ? meltaRaUiState.products : products;
        boolean isPaying2 = (mask & 2048) != 0 ? meltaRaUiState.isPaying : isPaying;
        ApiError apiError2 = (mask & 4096) != 0 ? meltaRaUiState.error : apiError;
        // Throws NullPointerException for a null source even with mask 0, where none of its fields
        // was read.
        meltaRaUiState.getClass();
        Intrinsics.checkNotNullParameter(verificationStatus2, "status");
        Intrinsics.checkNotNullParameter(period2, "period");
        Intrinsics.checkNotNullParameter(topPets2, "topPets");
        Intrinsics.checkNotNullParameter(recentMatches2, "recentMatches");
        Intrinsics.checkNotNullParameter(products2, "products");
        return new MeltaRaUiState(isLoading2, shelterDto2, verificationStatus2, isBreeder2, period2, dashboardSummaryDto2, topPets2, recentMatches2, dashboardPaidServicesDto2, billingProductDto2, products2, isPaying2, apiError2);
    }

    /**
     * status and period are compared by reference and the other object fields with null-aware
     * equals, so lists match by content, not identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeltaRaUiState)) {
            return false;
        }
        MeltaRaUiState meltaRaUiState = (MeltaRaUiState) obj;
        if (this.isLoading != meltaRaUiState.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.shelter, meltaRaUiState.shelter) && this.status == meltaRaUiState.status && this.isBreeder == meltaRaUiState.isBreeder && this.period == meltaRaUiState.period && Intrinsics.areEqual(this.summary, meltaRaUiState.summary) && Intrinsics.areEqual(this.topPets, meltaRaUiState.topPets) && Intrinsics.areEqual(this.recentMatches, meltaRaUiState.recentMatches) && Intrinsics.areEqual(this.paidServices, meltaRaUiState.paidServices) && Intrinsics.areEqual(this.verificationProduct, meltaRaUiState.verificationProduct) && Intrinsics.areEqual(this.products, meltaRaUiState.products) && this.isPaying == meltaRaUiState.isPaying && Intrinsics.areEqual(this.error, meltaRaUiState.error);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + fieldHash, with null fields adding
        // 0, so snapshots that are equal hash equally. Example: isLoading true starts with
        // Boolean.hashCode(true) = 1231, times 31 = 38161, before shelter is added.
        int result = Boolean.hashCode(this.isLoading) * 31;
        ShelterDto shelterDto = this.shelter;
        int withShelter = (result + (shelterDto == null ? 0 : shelterDto.hashCode())) * 31;
        int withBreeder = ((this.status.hashCode() + withShelter) * 31 + Boolean.hashCode(this.isBreeder)) * 31;
        int withPeriod = (this.period.hashCode() + withBreeder) * 31;
        DashboardSummaryDto dashboardSummaryDto = this.summary;
        int withLists = ((((withPeriod + (dashboardSummaryDto == null ? 0 : dashboardSummaryDto.hashCode())) * 31 + this.topPets.hashCode()) * 31) + this.recentMatches.hashCode()) * 31;
        DashboardPaidServicesDto dashboardPaidServicesDto = this.paidServices;
        int withPaidServices = (withLists + (dashboardPaidServicesDto == null ? 0 : dashboardPaidServicesDto.hashCode())) * 31;
        BillingProductDto billingProductDto = this.verificationProduct;
        int withPaying = ((((withPaidServices + (billingProductDto == null ? 0 : billingProductDto.hashCode())) * 31 + this.products.hashCode()) * 31) + Boolean.hashCode(this.isPaying)) * 31;
        ApiError apiError = this.error;
        // The last field is added without a trailing multiply by 31.
        return withPaying + (apiError != null ? apiError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; DTOs and lists use their own toString.
        return "MeltaRaUiState(isLoading=" + this.isLoading + ", shelter=" + this.shelter + ", status=" + this.status + ", isBreeder=" + this.isBreeder + ", period=" + this.period + ", summary=" + this.summary + ", topPets=" + this.topPets + ", recentMatches=" + this.recentMatches + ", paidServices=" + this.paidServices + ", verificationProduct=" + this.verificationProduct + ", products=" + this.products + ", isPaying=" + this.isPaying + ", error=" + this.error + ")";
    }
}

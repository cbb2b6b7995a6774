package app.navigation.serializers;

import app.flow.E_2;
import app.flow.J_2;
import app.flow.U_2;

public final class SessionHolder {
    /**
     * Field initializers run in declaration order. Moving sessionFlow above session would pass
     * null to E_2.
     */
    public final U_2 session = J_2.c(null);
    public final E_2 sessionFlow = new E_2(this.session);
}

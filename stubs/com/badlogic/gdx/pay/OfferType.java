// Stand-in for gdx-pay's OfferType (the project also names it c.e.a.u.h_2), written from the project's callers.
package com.badlogic.gdx.pay;

public enum OfferType {
    ENTITLEMENT
}

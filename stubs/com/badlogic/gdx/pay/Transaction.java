// Stand-in for gdx-pay's Transaction, written from the project's callers.
package com.badlogic.gdx.pay;

public class Transaction {
    // identifier
    public final String a;

    public Transaction(String identifier) {
        a = identifier;
    }
}

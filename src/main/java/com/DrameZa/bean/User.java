/*
 * Pairs an account id with a time, comparing and hashing by the id alone.
 */
package com.DrameZa.bean;

import java.io.Serializable;

public class User implements Serializable {

    public User(String accountId, long time) {
        this.accountId = accountId;
        this.time = time;
    }

    public String accountId;
    public long time;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        // time is ignored here, so User("a", 1) equals User("a", 2); two null ids also count as
        // equal.
        return accountId != null ? accountId.equals(user.accountId) : user.accountId == null;

    }

    // Equality depends only on accountId, so the hash must too.
    @Override
    public int hashCode() {
        return accountId != null ? accountId.hashCode() : 0;
    }
}

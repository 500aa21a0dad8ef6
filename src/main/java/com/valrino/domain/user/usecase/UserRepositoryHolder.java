/*
 * Holds one UserRepository, set at construction, in a public final field.
 */
package com.valrino.domain.user.usecase;

import com.valrino.data.user.repository.UserRepository;

public final class UserRepositoryHolder {
    public final UserRepository repository;

    public UserRepositoryHolder(UserRepository repository) {
        super();
        this.repository = repository;
    }
}

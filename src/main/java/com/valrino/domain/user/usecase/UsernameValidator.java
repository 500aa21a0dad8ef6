/*
 * Bundles a string provider and a user repository with a username pattern. The pattern's first
 * branch needs two or more characters with a letter or digit at each end, so "a_b" passes while
 * "a" and "a_" fail, and "7" passes through the digits-only branch.
 */
package com.valrino.domain.user.usecase;

import resources.AppContextHolder;
import com.valrino.data.user.repository.UserRepository;

public final class UsernameValidator {
    // Letters and digits with optional inner dots or underscores, or digits only
    public static final kotlin.text.Regex USERNAME_PATTERN = new kotlin.text.Regex("^[A-Za-z0-9]+[A-Za-z0-9._]*[A-Za-z0-9]+$|^\\d+$");
    public final AppContextHolder stringProvider;
    public final UserRepository repository;

    public UsernameValidator(AppContextHolder stringProvider, UserRepository repository) {
        super();
        this.stringProvider = stringProvider;
        this.repository = repository;
    }

}

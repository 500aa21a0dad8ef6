/*
 * Names three match outcomes; Standing keeps a list of them as recent results.
 */
package com.valrino.domain.match.model

enum class Result {
    FAIL, EQUAL, WIN
}

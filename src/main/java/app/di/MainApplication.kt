package app.di

/** The application class, as the dependency graph names it. */
typealias MainApplication = com.valrino.tv.App

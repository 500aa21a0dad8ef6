package converter

import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory

/** Retrofit's Moshi converter, built on the app's Moshi. */
fun JsonConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

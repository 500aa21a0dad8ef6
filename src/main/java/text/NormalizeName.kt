package text

/** A team or league name as shown: Arabic yeh/kaf written the Persian way, spaces trimmed. */
fun String.normalizeName(): String = replace('ي', 'ی').replace('ك', 'ک').trim()

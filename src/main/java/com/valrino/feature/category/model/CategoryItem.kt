package com.valrino.feature.category.model

/** An item of the category grid: the domain category the view models give (id, name, tags, picture). */
typealias CategoryItem = com.valrino.domain.category.model.Category

package repository

import remote.CategoryRemoteType

/** Where the category use cases get their data: the backend's category API. */
class CategoryRepository(val remoteSource: CategoryRemoteType)

package com.dorravan.swapop.data.repo

/**
 * The map screen's configuration repository; it holds nothing yet.
 */
class ConfigRepository

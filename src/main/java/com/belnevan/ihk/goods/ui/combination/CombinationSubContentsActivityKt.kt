package com.belnevan.ihk.goods.ui.combination

package com.bririlor.service.base

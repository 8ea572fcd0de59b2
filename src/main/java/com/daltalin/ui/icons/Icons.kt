package com.daltalin.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The overflow menu's icon. */
val menuIcon = ImageVector("MoreVert", 24.dp, 24.dp)
